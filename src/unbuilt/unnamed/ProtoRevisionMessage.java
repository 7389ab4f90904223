/*
 * Message holding a revision, two ProtoFieldValue fields and a flag, with presence kept as bits in
 * bitField: 1 revision, 2 fieldOne, 4 fieldTwo, 8 flag. Each setter stores its value and sets its
 * bit, and the has methods test those bits.
 */
package unnamed;

import java.util.Objects;

public final class ProtoRevisionMessage extends ProtoMessageBase {
    private static final ProtoRevisionMessage DEFAULT_INSTANCE;
    private int bitField;
    private ProtoFieldValue fieldOne;
    private ProtoFieldValue fieldTwo;
    private boolean flag;
    private int revision;

    public static ProtoRevisionMessageBuilder newBuilder() {
        return (ProtoRevisionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setRevision(int value) {
        this.bitField |= 1;
        this.revision = value;
    }

    /**
     * There is no null check here; a null still sets bit 2, and getFieldOne then returns the
     * default instance.
     */
    public final void setFieldOne(ProtoFieldValue fieldOne) {
        this.fieldOne = fieldOne;
        this.bitField |= 2;
    }

    public final void setFieldTwo(ProtoFieldValue fieldTwo) {
        // A null argument throws NullPointerException before anything changes, so neither the
        // field nor bit 4 is touched.
        Objects.requireNonNull(fieldTwo);
        this.fieldTwo = fieldTwo;
        this.bitField |= 4;
    }

    public final void setFlag(boolean flag) {
        this.bitField |= 8;
        this.flag = flag;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // e.g. method 5 gives ordinal 4 and a new builder on the default instance, method 7 gives
        // the parser, and any method outside 3 to 7 returns null.
        int ordinal = method - 1;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return ProtoMessageBase.parserFor(ProtoRevisionMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoRevisionMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoRevisionMessage();
        }
        Object[] newArray = new Object[]{"", "", "", "", ""};
        ProtoRevisionMessage protoRevisionMessage = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(protoRevisionMessage, "", newArray);
    }

    public final boolean hasRevision() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Returns 0 when unset, since only setRevision writes it; hasRevision tells 0 from absent.
     */
    public final int getRevision() {
        return this.revision;
    }

    public final ProtoFieldValue getFieldOne() {
        ProtoFieldValue protoFieldValue = this.fieldOne;
        return protoFieldValue == null ? ProtoFieldValue.getDefaultInstance() : protoFieldValue;
    }

    public final boolean hasFieldTwo() {
        return (this.bitField & 4) != 0;
    }

    public final ProtoFieldValue getFieldTwo() {
        ProtoFieldValue protoFieldValue = this.fieldTwo;
        return protoFieldValue == null ? ProtoFieldValue.getDefaultInstance() : protoFieldValue;
    }

    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    static {
        // Created and registered once at class load, before newBuilder or dynamicMethod can use
        // it.
        DEFAULT_INSTANCE = new ProtoRevisionMessage();
        ProtoMessageBase.register(ProtoRevisionMessage.class, DEFAULT_INSTANCE);
    }
}
