/*
 * A GridLayoutManager that reports every completed layout to the music fragment.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The song list's grid. After each layout it updates the fragment's scroll arrows, so they are
 * right before the first scroll (the scroll listener only runs on scrolling).
 */
public final class SongGridLayoutManager extends GridLayoutManager {
    public final DqMusicFragment fragment;

    public SongGridLayoutManager(DqMusicFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        // super runs first, so the children are already placed when the fragment reads the list to
        // set its arrows.
        super.onLayoutCompleted(state);
        fragment.updateScrollArrows();
    }
}
