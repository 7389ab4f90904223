/*
 * Runs on its own thread so that the sleep does not block the UI; only the activity start is sent
 * back to the main thread.
 */
package unnamed;

import android.content.Intent;

import com.prirelin.dragongeo.Activities.DQSplash;
import com.prirelin.dragongeo.Activities.DQSystemCheck;

/**
 * Leaves the splash: waits the splash's delay (1000 ms, 5000 ms in error mode), then starts the
 * system check on the UI thread, unless the splash was left meanwhile (it finishes in onStop).
 */
public final class DelayedNavigator extends Thread {
    public final DQSplash activity;
    public final byte kind;

    public DelayedNavigator(DQSplash activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // splashDelay is read once, when the sleep starts; a later change does not shorten a
            // sleep already in progress.
            Thread.sleep(activity.splashDelay);
        } catch (InterruptedException e) {
            // An interrupt ends the thread without starting the system check.
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.startActivity(new Intent(activity, DQSystemCheck.class));
            }
        });
    }
}
