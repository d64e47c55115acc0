/*
 * Serializer for float arrays that plugs into a generic collection serializer base. The base asks
 * it for sizes, an empty array and a builder, then calls readElement once per decoded index.
 * readElement appends the float to a FloatArrayBuilder. writeContent encodes elements one by one
 * under the same descriptor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArraySerializer extends SerializerBase implements KSerializer {

    /**
     * Shared instance; the class keeps no instance fields, so one instance serves every call.
     */
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

    public FloatArraySerializer() {
        super(SerialDescriptorFactory.serializer(InstanceHolder.INSTANCE));
    }

    public int sizeOf(float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf((float[]) obj);
    }

    @Override
    public float[] empty() {
        return new float[0];
    }

    /**
     * The index chooses which element the decoder reads. The value is always appended at the
     * builder's end, so the order of calls decides the element order.
     */
    public void readFloatElement(CompositeDecoder decoder, int index, FloatArrayBuilder builder, boolean append) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(decoder.decodeFloatElement(getDescriptor(), index));
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean append) {
        readFloatElement(decoder, index, (FloatArrayBuilder) builder, append);
    }

    @Override
    public Object builderOf(Object obj) {
        return toBuilder((float[]) obj);
    }

    public FloatArrayBuilder toBuilder(float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return new FloatArrayBuilder(fArr);
    }

    /**
     * Encodes only the first i elements, at indices 0 to i-1. An i larger than content.length
     * throws ArrayIndexOutOfBoundsException.
     */
    public void writeFloatContent(CompositeEncoder encoder, float[] content, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(getDescriptor(), i2, content[i2]);
        }
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int i) {
        writeFloatContent(encoder, (float[]) content, i);
    }
}
