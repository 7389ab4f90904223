/*
 * Protocol-buffer style message with a description string and a one-of value that is a long,
 * boolean, double, string or byte sequence. The valueCase field records which variant value holds,
 * and each typed getter returns the field only when the case matches, otherwise that type's
 * default. Setting one variant replaces any other. A static default instance is registered with
 * the base class and backs newBuilder and the dynamicMethod queries.
 */
package unnamed;

import java.util.Objects;

public final class ValueMessage extends ProtoMessageBase {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 is set once setDescription is called.
     */
    private int bitField0;
    private String description;
    private Object value;
    /**
     * 0 means no value is set; 2 through 6 mark long, boolean, double, string and bytes, in that
     * order.
     */
    private int valueCase;

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        ProtoMessageBase.registerDefault(ValueMessage.class, ValueMessage.DEFAULT_INSTANCE);
    }

    public ValueMessage() {
        this.valueCase = 0;
        this.description = "";
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) ValueMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setDescription(final String s) {
        Objects.requireNonNull(s);
        this.bitField0 |= 0x1;
        this.description = s;
    }

    public final void setLongValue(final long l) {
        this.valueCase = 2;
        this.value = l;
    }

    public final void setBooleanValue(final boolean b) {
        this.valueCase = 3;
        this.value = b;
    }

    public final void setDoubleValue(final double d) {
        this.valueCase = 4;
        this.value = d;
    }

    public final void setStringValue(final String s) {
        Objects.requireNonNull(s);
        this.valueCase = 5;
        this.value = s;
    }

    public final void setBytesValue(final ByteSequence byteSequence) {
        Objects.requireNonNull(byteSequence);
        this.valueCase = 6;
        this.value = byteSequence;
    }

    /**
     * Maps the stored case to a different public numbering: 2 through 6 become 1 through 5, 0
     * becomes 6, and anything else becomes 0. For example, after setLongValue this returns 1.
     */
    public final int getValueCase() {
        switch (this.valueCase) {
            case 0: {
                return 6;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
            case 6: {
                return 5;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Dispatches on n minus 1: n of 6 gives the default instance, 7 the parser, 4 a new
        // message, 5 a builder, 3 schema info, and any other n gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ValueMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessageBase.parserFor(ValueMessage.class);
            }
            case 3: {
                return new ValueMessage();
            }
            case 4: {
                return new ValueBuilder(ValueMessage.DEFAULT_INSTANCE);
            }
            case 2: {
                final Object[] array = { "", "", "", "" };
                final ValueMessage default_INSTANCE = ValueMessage.DEFAULT_INSTANCE;
                return new SchemaInfo(default_INSTANCE, "", array);
            }
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getLongValue() {
        if (this.valueCase == 2) {
            // Unboxing works here because case 2 is set only by setLongValue, which stores a Long.
            return (long) this.value;
        }
        return 0L;
    }

    public final boolean getBooleanValue() {
        // The short-circuit check keeps a value of another variant from being cast to Boolean.
        return this.valueCase == 3 && (boolean) this.value;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 4) {
            return (double) this.value;
        }
        return 0.0;
    }

    public final String getStringValue() {
        if (this.valueCase == 5) {
            return (String) this.value;
        }
        return "";
    }

    public final ByteSequence getBytesValue() {
        if (this.valueCase == 6) {
            return (ByteSequence) this.value;
        }
        // When bytes are not the current variant, the empty sequence is returned rather than null.
        return ByteSequence.EMPTY;
    }
}
