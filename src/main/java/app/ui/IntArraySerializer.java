/*
 * Serializer for int arrays on top of PrimitiveArraySerializer. Writing emits each element with
 * encodeIntElement at its index against this serializer's descriptor. Reading appends each decoded
 * int to an IntArrayAccumulator, which toBuilder can seed from an existing array. The Object
 * overloads cast their argument and delegate to the typed versions.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IntArraySerializer extends PrimitiveArraySerializer implements ArraySerializerContract {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    public IntArraySerializer() {
        super(SerialDescriptorFactory.intSerializer(IntCompanion.INSTANCE));
    }

    public int size(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return iArr.length;
    }

    @Override
    public int[] empty() {
        // Returns a new zero-length array on every call.
        return new int[0];
    }

    public void readElement(Decoder decoder, int i, IntArrayAccumulator builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The boolean flag is ignored. The element index i is passed to the decoder and the value
        // is appended to the builder.
        builder.add(decoder.decodeIntElement(getDescriptor(), i));
    }

    public IntArrayAccumulator toBuilder(int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return new IntArrayAccumulator(iArr);
    }

    public void writeContent(Encoder encoder, int[] content, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first i elements. For content {7, 8, 9} and i = 2, indices 0 and 1 are
        // written. An i larger than the array length throws ArrayIndexOutOfBoundsException.
        int i2 = 0;
        while (i2 < i) {
            encoder.encodeIntElement(getDescriptor(), i2, content[i2]);
            i2++;
        }
    }

    @Override
    public int size(Object o) {
        return size((int[]) o);
    }

    @Override
    public void readElement(Decoder decoder, int i, Object o, boolean z) {
        readElement(decoder, i, (IntArrayAccumulator) o, z);
    }

    @Override
    public Object toBuilder(Object o) {
        return toBuilder((int[]) o);
    }

    @Override
    public void writeContent(Encoder encoder, Object o, int i) {
        writeContent(encoder, (int[]) o, i);
    }
}
