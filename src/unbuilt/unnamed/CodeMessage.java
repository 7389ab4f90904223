/*
 * Message with two int fields, code and style, whose bits in bitField0 record which fields were
 * set; a shared default instance is registered at class load and serves handleMethod, builders and
 * the parser.
 */
package unnamed;

public final class CodeMessage extends ProtoMessageBase {

    private final static CodeMessage DEFAULT_INSTANCE;

    private int bitField0;

    private int code;

    private int style;

    public final void setCode(int i) {
        // Stores the value less 2, so setCode(5) keeps 3, and sets presence bit 1.
        this.code = i - 2;
        this.bitField0 |= 1;
    }

    public final void setStyle(int i) {
        // 1 is rejected as an unknown enum value; any other value is stored less 2 with presence
        // bit 2.
        if (i != 1) {
            this.style = i - 2;
            this.bitField0 |= 2;
            return;
        }
        byte[] bytes = ProtoInternal.EMPTY_BYTES;
        Logger2.fail("Can't get the number of an unknown enum value.");
    }

    static {
        CodeMessage codeMessage = new CodeMessage();
        DEFAULT_INSTANCE = codeMessage;
        ProtoMessageBase.registerDefault(CodeMessage.class, codeMessage);
    }

    @Override
    public final Object handleMethod(int i) {
        // The argument minus 1 picks: 2 schema info, 3 a new message, 4 a builder, 5 the default
        // instance, 6 the parser; anything else yields null.
        int r = i - 1;
        return switch (r) {
            case 2 ->
                new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3 ->
                new CodeMessage();
            case 4 ->
                new CodeMessageBuilder(DEFAULT_INSTANCE);
            case 5 ->
                DEFAULT_INSTANCE;
            case 6 ->
                ProtoMessageBase.parserFor(CodeMessage.class);
            default -> {
                yield null;
            }
        };
    }

    public CodeMessage() {
    }

    public static CodeMessageBuilder newBuilder() {
        return (CodeMessageBuilder) DEFAULT_INSTANCE.makeBuilder();
    }
}
