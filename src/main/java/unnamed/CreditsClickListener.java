/*
 * Every button first plays select sound 1 on the fragment's activity, and then the kind picks the
 * action; kind 2 and any unknown kind stop after the sound.
 */
package unnamed;

import android.view.View;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * Buttons of CreditsFragment: 0 LICENSES, 1 RETURN, 2 the developer block, 3 CLOSE of the licence
 * dialog.
 */
public final class CreditsClickListener implements View.OnClickListener {
    public final byte kind;
    public final CreditsFragment fragment;

    public CreditsClickListener(CreditsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ActivityReporter.playSoundEffect(fragment.activity, 1);
        switch (kind) {
            case 0:
                fragment.showLicenseDialog(0);
                return;
            case 1:
                // The return flag is saved before the host is told, so the host reads it then.
                PreferenceReader.setReturnCallFlag(true, fragment.tempPreferences);
                // The cast goes through TitleScreenCallbacks to DQTitleScreen. When the activity
                // is some other type, the ClassCastException is caught, and the return flag stays
                // saved with no screen change.
                try { ((DQTitleScreen) (TitleScreenCallbacks) fragment.activity).restoreSessionState(); }
                catch (ClassCastException ignored) {}
                return;
            case 3:
                // licenseDialog must already be set by the time kind 3 is clicked; a null dialog
                // throws here.
                fragment.licenseDialog.dismiss();
                return;
            default:
                // 2: the developer block only gives the select sound.
                return;
        }
    }
}
