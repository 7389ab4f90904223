/*
 * Creates source readers and sink writers, passing the boolean flag through unchanged, and encodes
 * one fixed string into a shared byte array once at class load.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CodecFactoryImpl implements CodecFactory {
    @Override
    public final SourceReader createSourceReader(InputSource inputSource, boolean sb) {
        return new SourceReaderImpl(inputSource, sb);
    }

    @Override
    public final SinkWriter createSinkWriter(OutputSink bos, boolean sb) {
        return new SinkWriterImpl(bos, sb);
    }

    public static final byte[] ENCODED_BYTES;
    static {
        byte[] bytes;
        try {
            bytes = "".getBytes(Charsets.CHARSET.name());
        } catch (UnsupportedEncodingException e) {
            Logger2.unsupportedEncoding();
            // An unsupported charset is logged and leaves the array null.
            bytes = null;
        }
        ENCODED_BYTES = bytes;
    }
}
