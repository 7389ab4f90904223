/*
 * A plain mutable holder for the music fragment's views. Every field is typed as View and is null
 * until filled, so users cast each field to its widget type.
 */
package unnamed;

import android.view.View;

/**
 * The views of dg_music_fragment that DqMusicFragment binds: the root (a RelativeLayout), the
 * filter bar and song list (RecyclerViews), the scroll arrows, play and stop (ImageViews), the
 * container and player rows (LinearLayouts), the current song and header texts and the RETURN
 * button. DqMusicFragment fills every field before it publishes the binding.
 */
public final class FragmentMusicBinding {
    public View root;
    public View filterRecycler;
    public View songRecycler;
    public View bottomIndicator;
    public View container;
    public View currentSong;
    public View header;
    public View playButton;
    public View playerContainer;
    public View stopButton;
    public View topIndicator;
    public View returnButton;
}
