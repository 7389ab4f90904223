/*
 * Receives analytics events and dropped-parameter notices for an app. Events with a known app id
 * are handed to the upload controller's scheduler as LogEventTask work. Dropped parameters become
 * counter increments in the controller's event store. Events without an app id only produce a
 * warning and are discarded.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsEventLogger implements EventLogger, ParamDropListener {

    public final UploadController measurement;

    public AnalyticsEventLogger(UploadController uploadController) {
        this.measurement = uploadController;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle) {
        // An empty or null app id means the event cannot be attributed, so it is never queued. The
        // warning is written only when a host exists; otherwise the event is dropped silently.
        if (TextUtils.isEmpty(appId)) {
            MeasurementHost measurement;
            measurement = this.measurement.host;
            if (measurement != null) {
                HostLogger logger = measurement.logger;
                MeasurementHost.checkInitialized(logger);
                logger.warnLog.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        // The event is logged later on the scheduler, not on the caller's thread.
        this.measurement.getScheduler().execute(new LogEventTask(this, appId, name, bundle));
    }

    @Override
    public final void logParamDropped(String appId, String eventName) {
        logEventInternal(appId, "param_dropped_count", eventName, 1);
    }

    /**
     * A null app id or event name becomes an empty string, so the store always gets non-null keys.
     * For example, logParamDropped(null, "purchase") adds 1 to counter param_dropped_count under
     * ("", "purchase").
     */
    public final void logEventInternal(String appId, String counterName, String eventName, int count) {
        if (appId == null) {
            appId = "";
        }
        String name = counterName;
        EventStore eventStore = this.measurement.eventStore;
        UploadController.checkInitialized(eventStore);
        if (eventName == null) {
            eventName = "";
        }
        eventStore.incrementCounter(appId, name, eventName, count, 0L);
    }
}
