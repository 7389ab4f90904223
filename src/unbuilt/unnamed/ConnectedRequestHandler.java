/*
 * Answers whether the device has a connected active network, reaching ConnectivityManager through
 * the host's Context, and reports that this handler supports no retries.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectedRequestHandler extends ProcessingHandler {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public ConnectedRequestHandler(MeasurementHost host) {
        super(host, 0);
    }

    @Override
    public final boolean supportsRetry() {
        return false;
    }

    public final boolean isNetworkConnected() {
        // checkState runs before the lookup, so the rules ProcessingHandler keeps there apply to
        // every call.
        this.checkState();

        boolean connected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementHost) this.host).context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = null;

        // A missing service, or a SecurityException such as when network-state permission is
        // absent, leaves the info null, so the answer is false instead of an error.
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Treated as not connected.
            }
        }

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = true;
        }

        return connected;
    }
}
