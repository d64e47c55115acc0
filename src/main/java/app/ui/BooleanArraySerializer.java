/*
 * Implements the primitive-array serializer hooks for boolean arrays: the size, an empty value,
 * building a builder from an array, reading one element and writing the content. A shared INSTANCE
 * is provided, and each Object overload only casts its argument and forwards to the typed version.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArraySerializer extends PrimitiveArraySerializer implements KSerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        // The base receives the serializer for single booleans. getDescriptor, used for every
        // element read and write below, is inherited from that base.
        super(ElementSerializers.serializer(BooleanCompanion.INSTANCE));
    }

    public int collectionSize(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public boolean[] empty() {
        return new boolean[0];
    }

    /**
     * Appends the decoded value, so elements land in the builder in call order and not by index.
     * checkIndex is not used.
     */
    public void readElement(CompositeDecoder decoder, int index, BooleanArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    public BooleanArrayBuilder toBuilder(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new BooleanArrayBuilder(array);
    }

    /**
     * Writes only indices 0 through size-1, and size 0 writes nothing. A size above content.length
     * throws ArrayIndexOutOfBoundsException at the first index past the end.
     */
    public void writeContent(CompositeEncoder encoder, boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int i = 0; i < size; i++) {
            encoder.encodeBooleanElement(getDescriptor(), i, content[i]);
        }
    }

    /**
     * The Object overloads cast and forward to the typed methods. An argument of any other type
     * throws ClassCastException.
     */
    @Override
    public int collectionSize(Object obj) {
        return collectionSize((boolean[]) obj);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (BooleanArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((boolean[]) obj);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, (boolean[]) content, size);
    }
}
