/*
 * Handles taps on the world view's dialog buttons. Each instance binds one dialog and a kind code,
 * plays the click sound, dismisses the dialog, then dispatches on kind to a DQWorldView method.
 * returnToTitle is static and takes the world view as its argument.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;

/**
 * Buttons of the world view's dialogs. Kinds 0 to 3 are the command dialog's MAPS, OPTIONS, TIPS
 * and RETURN; kind 4 is the OK button of the tips dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final DQWorldView worldView;
    public final Dialog dialog;
    /**
     * Set by the creator. Values above 3 fall to the default branch and only close the dialog.
     */
    public final byte kind;

    public DialogButtonListener(DQWorldView worldView, Dialog dialog, byte kind) {
        this.worldView = worldView;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityReporter.playSoundEffect(worldView, 1);
        // The dialog closes before the action, so a follow-up such as the tips dialog opens after
        // the command dialog is gone.
        dialog.dismiss();
        switch (kind) {
            case 0:
                // MAPS
                worldView.showWorldList();
                return;
            case 1:
                // OPTIONS: shows the options fragment over the map.
                worldView.setOverlayHidden(false);
                return;
            case 2:
                // TIPS
                worldView.showTipsDialog();
                return;
            case 3:
                // RETURN
                returnToTitle(worldView);
                return;
            default:
                // OK of the tips dialog only closes it.
                return;
        }
    }

    /**
     * RETURN: the title screen finished itself when the world view opened, so it is started
     * again; onPause then finishes this activity without saving.
     */
    public static void returnToTitle(DQWorldView worldView) {
        // Clears the dq_worldview_on flag in the temporary preferences before the title screen is
        // started.
        MessageBuilder.putBoolean(worldView.tempPrefs, "dq_worldview_on", false);
        worldView.startActivity(new Intent(worldView, DQTitleScreen.class));
        // Set before finish(), so the flag is already true when the pause that follows finishing
        // runs.
        worldView.exitRequested = true;
        worldView.finish();
    }

}
