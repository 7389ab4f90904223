/*
 * Routes a dialog button tap by host type and kind. An AppListFragment host only gets the click
 * sound and a dismissal. A DQTitleScreen host dismisses the dialog, then switches player mode,
 * opens a panel or shows a follow-up dialog. Kinds 1, 2 and 9 play no click sound here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * Dialog buttons that close their dialog. On DQTitleScreen the kinds are the command dialog
 * (9 MUSIC, 0 SCENERY, 1 OPTIONS, 2 CREDITS, 3 TIPS, 4 QUIT), 5 NO of a prompt, 6 OK of
 * MUSIC_DISABLED, 7 OK of a notice and 8 OK of the wallpaper result. On AppListFragment kind 2 is
 * the prompt's cancel button.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final byte kind;
    public final Object host;
    public final Dialog dialog;

    public DialogDismissListener(Object host, Dialog dialog, byte kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // For the fragment the kind is ignored. Any other host reaches the cast below and must be
        // a DQTitleScreen, or the cast throws ClassCastException.
        if (host instanceof AppListFragment) {
            ActivityReporter.playSoundEffect(((AppListFragment) host).context, 1);
            dialog.dismiss();
            return;
        }
        DQTitleScreen activity = (DQTitleScreen) host;
        switch (kind) {
            // Kind 0 plays the sound after dismissing, then calls setPlayerMode(true).
            case 0:
                dialog.dismiss();
                ActivityReporter.playSoundEffect(activity, 1);
                activity.setPlayerMode(true);
                return;
            // Kind 1 opens the scenery panel and plays no click sound on this path.
            case 1:
                dialog.dismiss();
                activity.openSceneryPanel();
                return;
            case 2:
                dialog.dismiss();
                activity.openCreditsPanel();
                return;
            case 3:
                dialog.dismiss();
                ActivityReporter.playSoundEffect(activity, 1);
                // The tips appear in a new message dialog keyed QUICK_TIPS, opened after the
                // command dialog has closed.
                activity.showMessageDialog("QUICK_TIPS");
                return;
            case 4:
                dialog.dismiss();
                ActivityReporter.playSoundEffect(activity, 1);
                // Kind 4 does not quit directly: it opens a confirmation dialog keyed QUIT.
                activity.showConfirmDialog("QUIT");
                return;
            case 9:
                dialog.dismiss();
                activity.openMusicPanel();
                return;
            default:
                // 5-8: the button only closes its dialog.
                ActivityReporter.playSoundEffect(activity, 1);
                dialog.dismiss();
                return;
        }
    }
}
