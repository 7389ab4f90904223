/*
 * Combines static insets utilities with an instance form. The instance converts the platform
 * WindowInsets to the compat type, passes them to DQTitleScreen.applyInsetPadding and returns them
 * unconsumed, so child views still receive them.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * Window-insets helpers shared by the screens: pad a root view by the system bars and display
 * cutout, attach an insets listener, read the current insets. As an instance it is the insets
 * listener of the title screen's decor view (kind 0).
 */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final Activity activity;
    /**
     * onApplyWindowInsets does not branch on kind and always casts activity to DQTitleScreen, so
     * the activity must be one.
     */
    public final byte kind;

    public InsetsApplier(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Kind 0: the title screen pads its containers with the decor view's insets.
        ((DQTitleScreen) activity).applyInsetPadding(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
        return insets;
    }

    /** Pads the view by the union of the system bars and the display cutout. */
    public static void applyInsets(View view, WindowInsetsCompat insets) {
        // The type masks are joined with bitwise OR, and each side takes the larger of the two.
        // For example, a 24 px status bar and a 30 px top cutout pad the top by 30.
        Insets safeInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);
    }

    /** Sets the listener on the view and asks for a new insets pass, which calls it. */
    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        // Without the request, the listener would run only on the next insets dispatch, so a
        // listener added late could miss the current insets.
        ViewCompat.requestApplyInsets(view);
    }

    /** The insets last dispatched to the view's window, or null before the view is attached. */
    public static WindowInsetsCompat getRootInsets(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }

    /** Top status bar inset; 0 for null insets. */
    public static int getStatusBarHeight(WindowInsets insets) {
        // Also returns 0 when the status bar is hidden, because hidden bars report a zero inset.
        if (insets == null) return 0;
        return WindowInsetsCompat.toWindowInsetsCompat(insets)
                .getInsets(WindowInsetsCompat.Type.statusBars()).top;
    }
}
