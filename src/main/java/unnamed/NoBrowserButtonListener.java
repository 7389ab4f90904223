/*
 * Built for one prompt with its type, app and dialog. A tap plays the sound and dismisses the
 * dialog, and for any type other than NO_WEB_BROWSER it opens the app's page.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.prirelin.dragongeo.Model.DQAppVersion;

/**
 * OK/YES of AppListFragment's prompt. promptType is the prompt showDialog built: after
 * DOWNLOAD_CONFIRMATION the app's page opens (DQAppVersion.pageUrl, as the update check picks it);
 * NO_WEB_BROWSER only closes the dialog.
 */
public final class NoBrowserButtonListener implements View.OnClickListener {
    public final AppListFragment fragment;
    public final String promptType;
    public final DQAppVersion app;
    public final Dialog dialog;

    public NoBrowserButtonListener(AppListFragment fragment, String promptType, DQAppVersion app, Dialog dialog) {
        this.fragment = fragment;
        this.promptType = promptType;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityReporter.playSoundEffect(fragment.context, 1);
        dialog.dismiss();
        // Only the exact string NO_WEB_BROWSER skips the link. Any other prompt type, including
        // DOWNLOAD_CONFIRMATION, opens it.
        if (!promptType.equals("NO_WEB_BROWSER")) {
            fragment.openUrl(app.pageUrl());
        }
    }
}
