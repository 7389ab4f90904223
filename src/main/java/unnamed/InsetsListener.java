/*
 * Implements both the androidx and the platform insets listener interfaces, so one class serves
 * both registration styles. The compat overload dispatches on kind. The platform overload always
 * treats host as a DQWorldView.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;

/**
 * Insets listener that hands the insets to its screen. Kinds: 1 = DQWorldView (platform listener
 * on its root), 5 = AppListFragment, 6 = CreditsFragment, 7 = DqMusicFragment,
 * 8 = OptionsFragment, 9 = DQTitleScreen. The insets are always passed on unchanged.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener, View.OnApplyWindowInsetsListener {
    public final Object host;
    /**
     * Must match host's type, because each case casts host without a check, and a mismatch throws
     * ClassCastException.
     */
    public final byte kind;

    public InsetsListener(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 5:
                ((AppListFragment) host).applyInsets(insets);
                break;
            case 6:
            case 8:
                // Credits and options: the listener sits on the fragment's root view, which is
                // padded directly.
                InsetsApplier.applyInsets(view, insets);
                break;
            case 7:
                ((DqMusicFragment) host).applyInsets(insets);
                break;
            case 9:
                ((DQTitleScreen) host).applyInsetPadding(insets);
                break;
            // Kind 1 and any unknown kind do nothing in the compat overload.
            default:
                break;
        }
        // The insets are returned unconsumed, so they keep reaching the child views.
        return insets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Kind 1: the world view pads its top and bottom bars.
        ((DQWorldView) host).applyWindowInsets(insets);
        return insets;
    }
}
