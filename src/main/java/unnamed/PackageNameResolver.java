/*
 * Walks the view tree depth first. Each view's background loses its callback, then each group's
 * children are processed before the group removes them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Releases a destroyed screen's view tree: every background drawable drops its callback to its
 * view and every group (except adapter views, which do not allow it) drops its children, so the
 * drawables no longer hold the old views. The view may be null when the screen never set its
 * content.
 */
public final class PackageNameResolver {

    public static void recycleBackground(View view, Activity activity) {
        if (view == null) return;
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        // AdapterView throws UnsupportedOperationException from removeAllViews, so its children
        // are neither visited nor removed.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleBackground(group.getChildAt(i), activity);
            }
            // Removal comes after the loop, because removing first would leave no children to
            // visit.
            group.removeAllViews();
        }
    }
}
