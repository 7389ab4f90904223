/*
 * kotlinx.serialization serializer for TimeValue, described as com.google.firebase.sessions.Time
 * with three long elements: ms, us and seconds. The descriptor is built once in the static block
 * and shared by every call. Element indexes 0, 1 and 2 must match the order of addElement,
 * childSerializers and the decode and encode branches. Only ms is required, and us and seconds are
 * left out of the output when they follow from ms.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class TimeSerializer implements Serializer {
    public static final TimeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimeSerializer serializer = new TimeSerializer();
        INSTANCE = serializer;
        Serializer serializerKt = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", serializerKt, 3);
        // The second argument marks an element optional: ms is required, while us and seconds may
        // be absent.
        generatedDescriptor.addElement("ms", false);
        generatedDescriptor.addElement("us", true);
        generatedDescriptor.addElement("seconds", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] resultSerializerArr2 = new KSerializer[3];
        KSerializer longSerializer = LongSerializer.INSTANCE;
        resultSerializerArr2[0] = longSerializer;
        resultSerializerArr2[1] = longSerializer;
        resultSerializerArr2[2] = longSerializer;

        return resultSerializerArr2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Decoder beginStructure = decoder.beginStructure(serialDescriptor);
        long ms = 0;
        long us = 0;
        long seconds = 0;
        boolean done = true;
        // bits records which elements were read, with ms as 1, us as 2 and seconds as 4; input
        // holding only ms and seconds gives 5, and TimeValue receives this mask along with zeros
        // for absent values.
        int bits = 0;
        while (done) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the end-of-structure index from decodeElementIndex; any index past 2 raises
            // UnknownFieldException.
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                ms = beginStructure.decodeLongElement(serialDescriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                us = beginStructure.decodeLongElement(serialDescriptor, 1);
                bits |= 2;
            } else if (index == 2) {
                seconds = beginStructure.decodeLongElement(serialDescriptor, 2);
                bits |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        int bitMask2 = bits;
        beginStructure.endStructure(serialDescriptor);
        return new TimeValue(bitMask2, ms, us, seconds);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimeValue value = (TimeValue) obj;

        TimeValue self = value;
        SerialDescriptor descriptor = TimeSerializer.descriptor;
        SerialDescriptor serialDesc = descriptor;
        SerialDescriptor serializer = descriptor;
        Encoder output = encoder.beginStructure(serialDesc);
        Encoder compositeEncoder = output;
        long millis = self.ms;
        long secs = self.seconds;
        long micros = self.us;
        long l = millis;
        compositeEncoder.encodeLongElement(serializer, 0, l);
        // us is written only when defaults are forced or it differs from ms*1000, and seconds only
        // when it differs from ms/1000 with integer division: ms=1500, us=1500000 and seconds=1
        // encode ms alone, while seconds=2 would also be written.
        if (compositeEncoder.shouldEncodeElementDefault(serializer) || micros != millis * 1000) {
            compositeEncoder.encodeLongElement(serializer, 1, micros);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serializer) || secs != millis / 1000) {
            compositeEncoder.encodeLongElement(serializer, 2, secs);
        }
        compositeEncoder.endStructure(serializer);
    }
}
