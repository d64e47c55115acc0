/*
 * Serializer for unsigned short arrays held as raw short[] inside UnsignedShortArray boxes. The
 * Object-typed overrides unbox the value and call the typed methods. Decoding appends one element
 * at a time to an UnsignedShortArrayBuilder. Encoding writes a given count of elements inline
 * against this serializer's descriptor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends SerializerBase implements ArraySerializerMarker {
    /**
     * Stateless shared instance.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        // The element descriptor comes from the UnsignedShort serializer.
        super(SerialDescriptorFactory.serializer(UnsignedShort.Companion));
    }

    public int sizeOf(short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "$this$collectionSize");
        return UnsignedShortArray.getSize(sArr);
    }

    public short[] emptyArray() {
        return UnsignedShortArray.create(0);
    }

    public void readShort(ElementDecoder decoder, int i, UnsignedShortArrayBuilder builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Element i is read as an inline value, decoded as a short, and wrapped with
        // UnsignedShort.of before it is added.
        builder.append(UnsignedShort.of(decoder.decodeInlineElement(getDescriptor(), i).decodeShort()));
    }

    public UnsignedShortArrayBuilder builderOf(short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "$this$toBuilder");
        return new UnsignedShortArrayBuilder(sArr, null);
    }

    public void writeShorts(ElementEncoder encoder, short[] sArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sArr, "content");
        // Writes only the first i elements, so i must not exceed the array size.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(getDescriptor(), i2).encodeShort(UnsignedShortArray.get(sArr, i2));
        }
    }

    /**
     * Any argument other than an UnsignedShortArray fails with ClassCastException.
     */
    @Override
    public int collectionSize(Object obj) {
        return sizeOf(((UnsignedShortArray) obj).unbox());
    }

    @Override
    public void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        readShort(decoder, i, (UnsignedShortArrayBuilder) obj, z);
    }

    @Override
    public Object toBuilder(Object obj) {
        return builderOf(((UnsignedShortArray) obj).unbox());
    }

    @Override
    public Object empty() {
        return UnsignedShortArray.box(emptyArray());
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int i) {
        writeShorts(encoder, ((UnsignedShortArray) obj).unbox(), i);
    }
}
