/*
 * Handles a click on a dialog button by running one of three branches chosen by mode: confirm and
 * decline for DQSystemCheck, and any other mode value for DQTitleScreen. Each branch casts the
 * stored activity to its screen class, so a mode that does not match the activity's real class
 * raises ClassCastException on click. Each branch first calls ActivityReporter.playSoundEffect
 * with 1 and then acts on action, which must be non-null because both the String switch and equals
 * dereference it. The two DQSystemCheck branches rely on onClick to dismiss the dialog afterwards,
 * while the title-screen branch dismisses it itself in each case.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prirelin.dragongeo.Activities.DQSystemCheck;
import com.prirelin.dragongeo.Activities.DQTitleScreen;

/**
 * 对话框按钮点击监听器
 * 根据mode字段区分DQSystemCheck的确认、DQSystemCheck的拒绝和DQTitleScreen三套逻辑
 */
public final class DialogClickListener implements View.OnClickListener {

    // 0=DQSystemCheck确认, 1=DQSystemCheck拒绝, 其他=DQTitleScreen
    public final byte mode;
    public final FragmentActivity activity;  // 实际类型在mode确定后向下转型
    /**
     * In the confirm and title branches an action that no case names takes the default path; in
     * the decline branch it does nothing beyond the sound.
     */
    public final String action;              // 操作类型标识
    public final Dialog dialog;

    public DialogClickListener(FragmentActivity activity, String action, Dialog dialog, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * 分发点击事件
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                handleSystemCheckClick();
                // Dismissal runs after the handler, even when the handler has already called
                // finish on the activity.
                dialog.dismiss();
                break;
            case 1:
                handleSystemCheckDeclineClick();
                dialog.dismiss();
                break;
            default:
                handleTitleScreenClick();
                break;
        }
    }

    /**
     * DQSystemCheck的确认按钮处理
     * 根据操作类型分发到不同的处理逻辑：
     * - GDPR_NOTICE：启用崩溃报告和Firebase分析
     * - GRAPHICS_LOW/MEDIUM/HIGH：显示对应说明
     * - APP_UPDATE/APP_UPDATE_FORCE：打开更新链接
     * - 其他：跳转到DQTitleScreen
     */
    private void handleSystemCheckClick() {
        DQSystemCheck check = (DQSystemCheck) activity;
        ActivityReporter.playSoundEffect(check, 1);
        switch (action) {
            // Unlisted actions land here even though default is written first, because Java
            // matches cases regardless of their order.
            default:
                // 关闭当前界面，跳转到DQTitleScreen
                check.navigatedToTitle = true;
                check.startActivity(new Intent(check, DQTitleScreen.class));
                check.finish();
                break;
            case "GDPR_NOTICE":
                // 用户同意GDPR——启用崩溃报告和分析
                MessageBuilder.putBoolean(check.prefs, "dq_crash_reporting_mode", true);
                MessageBuilder.putBoolean(check.prefs, "dq_gdpr_consent", true);
                // The decline branch writes the same true value, so dq_gdpr_consent_request ends
                // true whichever button is pressed, while the two MessageBuilder keys follow the
                // choice; apply saves the edit without blocking this click.
                SharedPreferences.Editor editor2 = check.prefs.edit();
                editor2.putBoolean("dq_gdpr_consent_request", true);
                editor2.apply();
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
                FirebaseAnalytics.getInstance(check).setAnalyticsCollectionEnabled(true);
                // Runs after the preferences and both collection switches are set, so the checks
                // start with the user's choice already in place.
                check.runStartupChecks(true);
                break;
            case "GRAPHICS_LOW":
                // 显示RAM不足说明
                check.showDialog("GRAPHICS_LOW_RAM_NOTICE");
                break;
            case "GRAPHICS_MEDIUM":
                // 显示中等图形说明
                check.showDialog("GRAPHICS_MEDIUM_NOTICE");
                break;
            case "GRAPHICS_HIGH":
                // 显示高图形说明
                check.showDialog("GRAPHICS_HIGH_NOTICE");
                break;
            // Both update actions open check.blogUrl through ACTION_VIEW and then finish this
            // activity; only the decline branch treats them differently.
            case "APP_UPDATE_FORCE":
            case "APP_UPDATE":
                // 打开更新链接
                check.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(check.blogUrl)));
                check.finish();
                break;
        }
    }

    /**
     * DQSystemCheck的拒绝按钮处理
     * - GDPR_NOTICE：禁用崩溃报告和Firebase分析
     * - APP_UPDATE：不更新，继续执行检查
     */
    private void handleSystemCheckDeclineClick() {
        DQSystemCheck check = (DQSystemCheck) activity;
        ActivityReporter.playSoundEffect(check, 1);
        // On decline only APP_UPDATE resumes the checks, passing false; APP_UPDATE_FORCE and any
        // other non-GDPR action get only the sound and the dismissal from onClick.
        if (!action.equals("GDPR_NOTICE")) {
            if (action.equals("APP_UPDATE")) {
                check.runStartupChecks(false);
            }
        } else {
            // 用户拒绝GDPR——禁用崩溃报告和分析
            MessageBuilder.putBoolean(check.prefs, "dq_crash_reporting_mode", false);
            MessageBuilder.putBoolean(check.prefs, "dq_gdpr_consent", false);
            SharedPreferences.Editor editor = check.prefs.edit();
            editor.putBoolean("dq_gdpr_consent_request", true);
            editor.apply();
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            FirebaseAnalytics.getInstance(check).setAnalyticsCollectionEnabled(false);
            check.runStartupChecks(true);
        }
    }

    /**
     * DQTitleScreen的点击处理
     * 根据操作类型分发到不同的处理逻辑：
     * - QUIT：确认退出
     * - WALLPAPER：1秒后执行标题画面的延迟任务
     * - 其他：仅关闭对话框
     */
    private void handleTitleScreenClick() {
        DQTitleScreen screen = (DQTitleScreen) activity;
        ActivityReporter.playSoundEffect(screen, 1);
        switch (action) {
            case "WALLPAPER":
                screen.wallpaperPending = true;
                // The handler lives in a static field of DQTitleScreen, so it is built once with
                // the first screen that needs it and reused by later title screens.
                DelayHandler handler = DQTitleScreen.wallpaperHandler;
                if (handler == null) {
                    handler = new DelayHandler(screen);
                    DQTitleScreen.wallpaperHandler = handler;
                }
                // wallpaperTask runs 1000 ms after the click.
                handler.postDelayed(screen.wallpaperTask, 1000L);
                dialog.dismiss();
                break;
            case "QUIT":
                // 确认退出游戏
                FlowUtils.stopMusic();
                dialog.dismiss();
                screen.shouldCleanup = true;
                FlowUtils.reset();
                // Music is stopped and FlowUtils reset before this; result code 1 with an empty
                // Intent is set before finish so the caller receives it.
                screen.setResult(1, new Intent());
                screen.finish();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
