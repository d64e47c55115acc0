package app.ui;

import com.fenvetro.aurora.mobile.decimal.Decimal;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DecimalSerializer implements KSerializer<Decimal> {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor declares the DOUBLE kind under a fixed serial name, which matches what
        // encodeDecimal writes.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.fenvetro.aurora.mobile.decimal.serializers.DecimalSerializer", PrimitiveKind.DOUBLE.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DecimalSerializer.descriptor;
    }

    @Override
    public Decimal deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This always throws, so decoding any Decimal through this serializer fails.
        throw new NotImplementedError("Deserializing Decimal from Double isn\'t supported");
    }

    public void encodeDecimal(Encoder encoder, Decimal value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The Decimal is converted to double before encoding, because the descriptor promises a
        // double primitive.
        encoder.encodeDouble(value.toDouble());
    }

    @Override
    public void serialize(Encoder encoder, Decimal value) {
        this.encodeDecimal(encoder, value);
    }
}
