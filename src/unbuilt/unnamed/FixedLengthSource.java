/*
 * Wraps a delegate source, counts bytes read against an expected length, and throws a
 * ProtocolException if more bytes arrive than expected. complete() reports completion to the
 * DiskCacheEditor at most once. It is triggered by end of input, by the cache reporting itself
 * complete, by close(), or by an IOException. An expected length of 0 completes immediately in the
 * constructor, and -1 disables the length check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public boolean reported;
    public boolean closed;
    public final DiskCacheEditor exchange;
    public final long expectedLength;
    public final boolean requestBody;
    /**
     * Cleared by the first read or by the first successful completion, whichever comes first, and
     * both paths then touch the entry's listener.
     */
    public boolean awaitingHeaders;

    public FixedLengthSource(final DiskCacheEditor diskCacheEditor, SourceDelegate sourceDelegate, long j, boolean z) {
        super(sourceDelegate);
        this.exchange = diskCacheEditor;
        this.expectedLength = j;
        this.requestBody = z;
        this.awaitingHeaders = true;
        // With nothing to read, completion is reported at once, so later reads and close() reach
        // completeEdit no more.
        if (j == 0) {
            complete(null);
        }
    }

    public final IOException complete(IOException iOException) {
        // Later calls pass the exception through unchanged, so completeEdit runs only once for
        // each source.
        if (this.reported) {
            return iOException;
        }
        this.reported = true;
        if (iOException == null && this.awaitingHeaders) {
            this.awaitingHeaders = false;
            ((CacheEntry) this.exchange.entry).listener.getClass();
        }
        return DiskCacheEditor.completeEdit(this.exchange, this.requestBody, iOException, 8);
    }

    @Override
    public final long read(DataBuffer buffer, long j) {
        try {
            if (this.closed) {
                CoroutineErrors.illegalState("closed");
                return 0;
            }
            try {
                long l = this.delegate.read(buffer, j);
                if (this.awaitingHeaders) {
                    this.awaitingHeaders = false;
                    ((CacheEntry) this.exchange.entry).listener.getClass();
                }
                if (l == -1) {
                    complete(null);
                    return -1;
                }
                long j2 = this.bytesRead + l;
                long j3 = this.expectedLength;
                // -1 means unknown length; otherwise the running total must stay within it, so
                // with 100 expected and 90 already read, a 20-byte chunk gives 110 and throws.
                if (j3 == -1 || j2 <= j3) {
                    this.bytesRead = j2;
                    // Completion can be reported here, after the chunk is counted and before end
                    // of input is seen.
                    if (((DiskCache) this.exchange.cache).isComplete()) {
                        complete(null);
                    }
                    return l;
                }
                StringBuilder sb = new StringBuilder("expected ");
                sb.append(this.expectedLength);
                sb.append(" bytes but received ");
                sb.append(j2);
                throw new ProtocolException(sb.toString());
            } catch (IOException e) {
                // Every IOException, including the ProtocolException above, goes through
                // complete() so the editor sees it; what complete returns is thrown.
                throw complete(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            if (!this.closed) {
                // Marked closed before closing the delegate, so a repeated close does nothing.
                this.closed = true;
                try {
                    // Lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                    // Reached only when super.close() succeeds; a failure instead reports its
                    // exception through complete() and rethrows the result.
                    complete(null);
                } catch (IOException e) {
                    throw complete(e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
