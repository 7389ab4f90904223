/*
 * Closes the dialog it was created with after playing select sound 1; the fragment only supplies
 * the activity used for the sound.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/** Button 1 of OptionsFragment's one-button message dialog (kind 1): select sound, then close. */
public final class CrashDialogListener implements View.OnClickListener {
    public final byte kind;
    public final OptionsFragment fragment;
    public final Dialog dialog;

    public CrashDialogListener(OptionsFragment fragment, Dialog dialog, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The sound is started before dismiss, so it begins while the dialog is still on screen.
        ActivityReporter.playSoundEffect(fragment.activity, 1);
        dialog.dismiss();
    }
}
