/*
 * Writes the message at error level under the fixed tag MapState.
 */
package unnamed;

import android.util.Log;

/** Logs the errors MapState reports while it selects a map's song. */
public final class Logger2 {

    public static void log(String message) {
        Log.e("MapState", message);
    }

}
