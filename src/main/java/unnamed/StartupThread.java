/*
 * A Thread whose only work is one sound-effect call made on behalf of the given activity.
 */
package unnamed;

import com.prirelin.dragongeo.Activities.DQSystemCheck;

/**
 * Started by the system check just before it shows the dialog named by dialogType (GDPR_NOTICE,
 * GRAPHICS_*, APP_UPDATE, APP_UPDATE_FORCE): plays the notice sound (dq_confirmation) as the dialog
 * opens. It is not started when the dialog follows a button press, which already played its own
 * sound.
 */
public final class StartupThread extends Thread {
    public final DQSystemCheck activity;
    public final String dialogType;

    public StartupThread(DQSystemCheck activity, String dialogType) {
        this.activity = activity;
        this.dialogType = dialogType;
    }

    @Override
    public final void run() {
        // Effect index 3 plays on this new thread, not on the thread that started it.
        ActivityReporter.playSoundEffect(activity, 3);
    }
}
