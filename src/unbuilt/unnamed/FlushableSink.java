/*
 * Closeable sink that accepts payloads through write, which reports a boolean result, and supports
 * flush.
 */
package unnamed;

import java.io.Closeable;

public interface FlushableSink extends Closeable {
    boolean write(Payload payload);
    void flush();
}
