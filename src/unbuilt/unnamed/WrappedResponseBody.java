/*
 * Body that wraps another lg0, forwarding d, e and close to it while serving reads from its own
 * reader. That reader is a BufferedSourceReader over an ExceptionCapturingSource built from the
 * wrapped body's f() and this wrapper.
 */
package unnamed;

import java.io.IOException;

public final class WrappedResponseBody extends lg0 {

    public final lg0 source;

    public final BufferedSourceReader reader;
    public IOException pendingException;

    @Override
    public final long d() {
        return this.source.d();
    }

    @Override
    public final BodyContentType e() {
        return this.source.e();
    }

    public WrappedResponseBody(lg0 inputBody) {
        this.source = inputBody;
        // inputBody.f() is called once here, so every f() on the wrapper returns the same reader.
        ExceptionCapturingSource processor = new ExceptionCapturingSource(this, inputBody.f());
        BufferedSourceReader reader = new BufferedSourceReader(processor);
        this.reader = reader;
    }

    @Override
    public final ByteInput f() {
        return this.reader;
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
