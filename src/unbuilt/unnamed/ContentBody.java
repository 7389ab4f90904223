/*
 * HttpBody whose source and content length are fixed at construction and returned as given; the
 * length is never checked against the source.
 */
package unnamed;

public final class ContentBody extends HttpBody {
    public final BodySource source;
    public final long length;

    public ContentBody(BodySource source, long length) {
        this.source = source;
        this.length = length;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BodySource source() {
        return this.source;
    }
}
