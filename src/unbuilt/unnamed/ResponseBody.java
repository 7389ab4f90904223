/*
 * Abstract closeable HTTP response body that reports its media type and length. It also offers a
 * shared EMPTY_BODY.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
    public static final ResponseBodyImpl EMPTY_BODY;

    public abstract MediaType contentType();

    public abstract long contentLength();

    static {
        EmptyBytes bytes = EmptyBytes.INSTANCE;
        Buffer buffer = new Buffer();
        buffer.write(bytes);
        // The length comes from the bytes written into the buffer, so contentLength matches what
        // the buffer holds.
        long size = bytes.data.length;
        // EMPTY_BODY is created with a null media type.
        EMPTY_BODY = new ResponseBodyImpl(null, size, buffer);
    }

    @Override
    public void close() {
        // rawSource() runs before closeQuietly. A subclass that does not override it therefore
        // gets the IllegalStateException from close().
        Closeables.closeQuietly(rawSource());
    }

    public RawSource rawSource() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
