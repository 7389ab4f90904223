/*
 * Receives application-wide activity lifecycle callbacks and forwards only pause and resume to a
 * LifecycleListener. The remaining callbacks only null-check their arguments. Because the
 * callbacks fire for every activity, the listener is called once for each activity that pauses or
 * resumes, not once per app.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final LifecycleListener listener;

    public ActivityLifecycleForwarder(LifecycleListener lifecycleListener) {
        this.listener = lifecycleListener;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Calling getClass() throws a NullPointerException for a null activity, so it acts as a
        // non-null check before forwarding.
        activity.getClass();
        this.listener.onPaused();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.listener.onResumed();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both arguments are checked this way, so a null bundle also throws here.
        bundle.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }
}
