/*
 * Closeable whose close() closes whatever getStream returns; by default that is the shared static
 * TaskDispatcher.c, which subclasses may override.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamHolder implements Closeable {

    public StreamOptions config;

    public InputStream getStream() {
        return TaskDispatcher.c;
    }

    @Override
    public final void close() throws IOException {
        getStream().close();
    }
}
