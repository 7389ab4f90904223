/*
 * Message type with no declared fields. Its default instance is created and registered with
 * ProtoMessageBase when the class loads. dynamicMethod answers the base class's numbered requests
 * by returning message info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private ProtoList unknownFields;

    static {
        ProtoConfigMessage configMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessageBase.registerDefaultInstance(ProtoConfigMessage.class, configMessage);
    }

    public ProtoConfigMessage() {
        this.unknownFields = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object result;
        // The switch is on i - 1. So i = 3 gives message info, 4 a new instance, 5 a builder, 6
        // the default instance and 7 a parser; any other i returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objArr);
                return result;
            case 3:
                result = new ProtoConfigMessage();
                return result;
            case 4:
                result = new ProtoDefaultInstance(DEFAULT_INSTANCE);
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // A new parser is created on each call, not cached here.
                result = ProtoMessageBase.createParser(ProtoConfigMessage.class);
                return result;
            default:
                result = null;
                return result;
        }
    }
}
