/*
 * Serves two unrelated roles: as a window-insets listener it hands the work to InsetsApplier and
 * passes the insets on, and its static helper always throws.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of the splash and system check roots (kind 19: pads the root by the system bars
 * and display cutout), and the argument-check failure used by the world view.
 */
public final class CoroutineErrors implements OnApplyWindowInsetsListener {
    public final byte kind;

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 19
        InsetsApplier.applyInsets(view, insets);
        // Returns the insets without consuming them, so child views still receive them.
        return insets;
    }

    /**
     * Never returns normally; callers use it to reject a bad argument with the given message.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
