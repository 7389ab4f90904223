/*
 * One listener class serves all three buttons, with kind choosing the action; every press plays
 * effect 1 before anything else.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Buttons of AppListFragment: 0 RETURN, 1 the top arrow (a page up), 2 the bottom arrow (a page down). */
public final class TabIndicatorListener implements View.OnClickListener {
    public final byte kind;
    public final AppListFragment fragment;

    public TabIndicatorListener(AppListFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityReporter.playSoundEffect(fragment.context, 1);
        // commandButton3 is cast to the app list's RecyclerView, which the arrow buttons scroll.
        RecyclerView appRecycler = (RecyclerView) fragment.binding.commandButton3;
        switch (kind) {
            case 0:
                // The return flag is saved before the host is told, so the host reads it then.
                PreferenceReader.setReturnCallFlag(true, fragment.tempPrefs);
                ((HostActivity) fragment.getActivity()).restoreSessionState();
                return;
            case 1:
                // One page is the list's own height: at a height of 800 px, the top arrow scrolls
                // by -800 and the bottom arrow by 800, both animated.
                appRecycler.smoothScrollBy(0, -appRecycler.getHeight());
                return;
            default:
                // 2
                appRecycler.smoothScrollBy(0, appRecycler.getHeight());
                return;
        }
    }
}
