/*
 * Serializer singleton for a single byte, described by a primitive descriptor named "kotlin.Byte".
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ByteSerializer implements ArraySerializerContract {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKindType.ByteKind.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so an Integer 300 is written as 44
        // (300 - 256).
        writeByte(encoder, ((Number) obj).byteValue());
    }

    @Override
    public Byte deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Boxes through Byte.valueOf, which returns cached instances for every byte value.
        return Byte.valueOf(decoder.decodeByte());
    }

    public void writeByte(ValueEncoder encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(b);
    }
}
