/*
 * Reads a response body from the exchange's source and copies each chunk into the cache body
 * stream when the CacheRequest provides one. At end of input it closes that cache stream. When
 * closed early, it calls TaskDispatcher.discard with the exchange's read timeout lowered to 100
 * for the duration. If the body still has not reached its end, it then closes the exchange with
 * code 12 and aborts the cache request.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.CacheRequest;

public final class CacheWritingSource implements ReadableSource {
    public boolean finished;
    public boolean closed;
    public final ResponseStream exchange;
    public final StreamReadSource source;
    public final OutputStream body;
    public final CacheRequest cacheRequest;

    public CacheWritingSource(ResponseStream stream, CacheRequest cacheRequest) throws IOException {
        this.exchange = stream;
        this.source = stream.source;
        OutputStream outputStream;
        // A request without a body stream is treated as no caching at all: cacheRequest is
        // cleared, so close() will not abort it and end of input will not close anything.
        if (cacheRequest != null) {
            outputStream = cacheRequest.getBody();
        } else {
            outputStream = null;
        }
        if (outputStream == null) {
            cacheRequest = null;
        }
        this.body = outputStream;
        this.cacheRequest = cacheRequest;
    }

    @Override
    public final long read(ByteQueue writerBuffer, long j) {
        try {
            OutputStream outputStream;
            // Reading after close is an error, and this is checked before finished, so a closed
            // source fails even when it has already reached end of input.
            if (closed) {
                CoroutineErrors.illegalState("closed");
                return 0;
            }
            if (finished) {
                return -1;
            }
            // Each call asks the source for up to the requested number of bytes.
            long j2 = source.read(writerBuffer, j);
            outputStream = body;
            // A surviving cacheRequest implies body is non-null, so closing outputStream here
            // cannot hit null.
            if (j2 == -1) {
                finished = true;
                if (cacheRequest != null) {
                    outputStream.close();
                }
                return -1;
            } else if (outputStream != null) {
                // The new bytes sit at the tail of writerBuffer, so the copy starts at size minus
                // j2; for example, a 100-byte buffer after a 30-byte read copies offsets 70
                // through 99.
                BufferUtil.copyTo(writerBuffer, writerBuffer.size - j2, j2, outputStream);
                return j2;
            } else {
                return j2;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (!closed) {
            if (!finished && body != null) {
                try {
                    // Lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // The saved timeout is restored in finally, so even a failing discard leaves
                    // the exchange's timeout as it was.
                    long savedTimeoutMillis = exchange.readTimeoutMillis;
                    exchange.readTimeoutMillis = 100;
                    try {
                        TaskDispatcher.discard(this);
                    } finally {
                        exchange.readTimeoutMillis = savedTimeoutMillis;
                    }
                } catch (IOException e) {
                }
            }
            // Set even when the discard failed, so a second close() does nothing.
            closed = true;
            // If end of input still has not been seen, the body is incomplete: the exchange is
            // closed with code 12 and any cache request is aborted.
            if (!finished) {
                exchange.closeWithCode(12);
                CacheRequest cacheRequest = this.cacheRequest;
                if (cacheRequest != null) {
                    cacheRequest.abort();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
