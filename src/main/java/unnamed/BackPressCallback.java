/*
 * Each instance is bound to one screen by its kind and decides, on each Back press, what that
 * screen does, reading the screen's overlay and player state at the moment of the press. The
 * screen kinds close an open overlay first and only then fall back to a screen-level action. The
 * splash form has kind -1 and always lands in the default branch.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;

/**
 * Back button handling of the screens, registered on their OnBackPressedDispatcher.
 * Kinds: 0 = DQSystemCheck, 1 = DQTitleScreen, 2 = DQWorldView. The (boolean) form, used by the
 * splash, has no screen and swallows Back while the splash shows.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final byte kind;

    /**
     * Kind -1 with a null activity only ever reaches the default branch, so activity is never used
     * in this form.
     */
    public BackPressCallback(boolean enabled) {
        super(enabled);
        this.activity = null;
        this.kind = -1;
    }

    public BackPressCallback(Activity activity, byte kind) {
        // The callback is always enabled, so the dispatcher hands every Back press to it rather
        // than to the activity's default handling.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                // System check: Back leaves the app.
                activity.finish();
                break;
            case 1: {
                // This cast throws ClassCastException if kind 1 is ever given a different
                // activity.
                DQTitleScreen screen = (DQTitleScreen) activity;
                // Order matters: an open panel wins over player mode, and the quit confirmation
                // appears only when neither applies.
                if (screen.overlayVisible) {
                    // An open panel closes as with its RETURN button.
                    PreferenceReader.setReturnCallFlag(true, screen.tempPrefs);
                    screen.restoreSessionState();
                } else if (screen.playerMode) {
                    screen.setPlayerMode(false);
                } else {
                    screen.showConfirmDialog("QUIT");
                }
                break;
            }
            case 2: {
                DQWorldView worldView = (DQWorldView) activity;
                if (worldView.overlayVisible) {
                    // The options overlay closes as with its RETURN button.
                    PreferenceReader.setReturnCallFlag(true, worldView.tempPrefs);
                    worldView.restoreSessionState();
                } else {
                    // As the RETURN command.
                    DialogButtonListener.returnToTitle(worldView);
                }
                break;
            }
            default:
                // Splash: Back does nothing while the splash shows.
                break;
        }
    }
}
