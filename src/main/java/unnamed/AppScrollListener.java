/*
 * The RecyclerView calls this after every scroll. Each call reads the fragment's layout manager
 * and adapter afresh and sets the two arrow views' visibility from the completely visible item
 * positions.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the app list's arrows only where there is more to scroll to: the top arrow hides at the
 * first app, the bottom arrow at the last one.
 */
public final class AppScrollListener extends RecyclerView.OnScrollListener {
    public final AppListFragment fragment;

    public AppScrollListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ImageView topIndicator = (ImageView) fragment.binding.dialogButton2;
        ImageView bottomIndicator = (ImageView) fragment.binding.commandButton5;
        // Only a completely visible first item counts: while item 0 is only half shown, the top
        // arrow stays visible.
        if (fragment.layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            topIndicator.setVisibility(View.INVISIBLE);
        } else {
            topIndicator.setVisibility(View.VISIBLE);
        }
        // With 12 apps, the bottom arrow hides once position 11 is fully shown. INVISIBLE keeps
        // the arrow's space in the layout, so the list does not shift as the arrows appear and
        // hide.
        if (fragment.layoutManager.findLastCompletelyVisibleItemPosition() == fragment.adapter.getItemCount() - 1) {
            bottomIndicator.setVisibility(View.INVISIBLE);
        } else {
            bottomIndicator.setVisibility(View.VISIBLE);
        }
    }
}
