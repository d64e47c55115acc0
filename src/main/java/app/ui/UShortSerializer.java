/*
 * Serializer for kotlin.UShort that uses an inline descriptor built over the short serializer's
 * descriptor. Deserializing decodes an inline short and boxes it as a UShortValue. Serializing
 * unboxes the value and encodes it inline as a short under the same descriptor, so both directions
 * match.
 */
package app.ui;

public final class UShortSerializer implements ArraySerializerContract {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final SerialDescriptor descriptor = InlineDescriptors.inlinePrimitive("kotlin.UShort", BuiltinSerializers.shortSerializer(ShortCompanion.INSTANCE));

    @Override
    public SerialDescriptor getDescriptor() {
        return UShortSerializer.descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return UShortValue.boxImpl(this.decodeUShortValue(decoder));
    }

    public short decodeUShortValue(ValueDecoder decoder) {
        NullChecks.checkParameter(decoder, "decoder");
        // The decoder is first switched to inline mode for this descriptor and then reads a plain
        // short.
        return UShortValue.constructorImpl(decoder.decodeInline(this.getDescriptor()).decodeShort());
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj1) {
        // The cast expects a UShortValue, so any other object throws ClassCastException.
        this.encodeUShortValue(encoder, ((UShortValue) obj1).unboxImpl());
    }

    public void encodeUShortValue(ValueEncoder encoder, short value) {
        NullChecks.checkParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeShort(value);
    }
}
