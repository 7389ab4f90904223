package unnamed;

import android.app.Dialog;
import android.view.View;

import com.prirelin.dragongeo.Model.DQAppVersion;

/**
 * OK/YES of AppListFragment's prompt. promptType is the prompt showDialog built: after
 * DOWNLOAD_CONFIRMATION the app's page opens (its apkUrl, else its webUrl, else the blog page, as
 * the update check picks it); NO_WEB_BROWSER only closes the dialog.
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
        ActivityReporter.showDqNotice(fragment.context, 1);
        dialog.dismiss();
        if (!promptType.equals("NO_WEB_BROWSER")) {
            String url = app.apkUrl != null ? app.apkUrl : (app.webUrl != null ? app.webUrl : "https://www.app-maker.example/blog/apps/dragon-geo/");
            fragment.openUrl(url);
        }
    }
}
