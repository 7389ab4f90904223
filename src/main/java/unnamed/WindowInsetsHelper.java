package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Reads the window insets of a view (see InsetsApplier.getInsets). */
public final class WindowInsetsHelper {

    public static WindowInsetsCompat getRootInsets(View view) {
        return InsetsApplier.getInsets(view);
    }
}
