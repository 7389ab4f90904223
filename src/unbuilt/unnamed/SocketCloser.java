/*
 * Timeout watchdog that closes its socket when time runs out and builds the SocketTimeoutException
 * reported for it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutWatchdog {

    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onTimeout() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            SocketUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!SocketUtil.isIgnorable(e)) {
                throw e;
            }
            SocketUtil.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }

    public final IOException createTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        // The original IOException, when given, becomes the cause.
        if (cause != null) {
            exception.initCause(cause);
        }

        return exception;
    }
}
