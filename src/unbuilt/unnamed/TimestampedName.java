/*
 * Message holding a name and a long timestamp, with bitField0 for presence and a default instance
 * registered at class load that handleMethod, builders and the parser use.
 */
package unnamed;

public final class TimestampedName extends ProtoMessageBase {

    private final static TimestampedName DEFAULT_INSTANCE;

    private int bitField0;

    private String name;

    private long timestamp;

    static {
        TimestampedName timestampedName = new TimestampedName();
        DEFAULT_INSTANCE = timestampedName;
        ProtoMessageBase.registerDefault(TimestampedName.class, timestampedName);
    }

    @Override
    public final Object handleMethod(int i) {
        // The argument minus 1 selects: 2 schema info, 3 a new message, 4 a builder, 5 the default
        // instance, 6 the parser; anything else yields null.
        int r = i - 1;
        return switch (r) {
            case 2 ->
                new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3 ->
                new TimestampedName();
            case 4 ->
                new TimestampedNameBuilder(DEFAULT_INSTANCE);
            case 5 ->
                DEFAULT_INSTANCE;
            case 6 ->
                ProtoMessageBase.parserFor(TimestampedName.class);
            default -> {
                yield null;
            }
        };
    }

    public TimestampedName() {
        // The name starts empty rather than null, and the timestamp starts at 0.
        this.name = "";
    }

    public static TimestampedName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
