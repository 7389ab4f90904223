/*
 * Static helpers that build Android ad-selection reporting requests: one makes an impression
 * request from an ad selection id, the other returns an event request builder, which the caller
 * must still build.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionRequests {
    public static ReportImpressionRequest newImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    /**
     * The four arguments go straight to the builder constructor; eventKey, eventData and
     * reportingDestinations are not checked here.
     */
    public static ReportEventRequest.Builder newEventBuilder(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }

    public static void noop() {
    }
}
