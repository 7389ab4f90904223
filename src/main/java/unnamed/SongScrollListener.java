/*
 * Forwards every scroll step to the music fragment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the music panel's scroll arrows in step with the song list while it scrolls. */
public final class SongScrollListener extends RecyclerView.OnScrollListener {
    public final DqMusicFragment fragment;

    public SongScrollListener(DqMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx and dy are not passed on, so the fragment must read the list's position itself.
        fragment.updateScrollArrows();
    }
}
