package app.ui;

import kotlin.NotImplementedError;

/**
 * Writes Decimal as a double primitive. Precision beyond a double is lost, and reading back is
 * unsupported.
 */
public final class DecimalSerializer implements ArraySerializerContract {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();
    public static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptors.primitiveDescriptor("com.fenvetro.aurora.mobile.decimal.serializers.DecimalSerializer", PrimitiveKinds.DoubleKind.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DecimalSerializer.descriptor;
    }

    @Override
    public Decimal deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Deserialization always throws, so this serializer only works for output.
        throw new NotImplementedError("Deserializing Decimal from Double isn\'t supported");
    }

    public void encodeDecimal(ValueEncoder encoder, Decimal value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The value is converted to a double before writing, so digits a double cannot hold are
        // rounded.
        encoder.encodeDouble(value.toDouble());
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj1) {
        // The cast requires a Decimal. Any other type throws ClassCastException.
        this.encodeDecimal(encoder, ((Decimal) obj1));
    }
}
