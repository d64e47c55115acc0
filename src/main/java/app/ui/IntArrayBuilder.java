/*
 * Growable int buffer: append writes at position and grows storage when needed, and toArray
 * returns a copy trimmed to the used length.
 */
package app.ui;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] data;
    /**
     * Count of used slots; the slots from here to the end of data are spare capacity.
     */
    public int position;

    // Bridge constructor taking the Kotlin default-argument marker
    public IntArrayBuilder(int[] bufferWithData, ConstructorMarker marker) {
        this(bufferWithData);
    }

    public IntArrayBuilder(int[] bufferWithData) {
        RuntimeChecks.checkParameterNotNull(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        // The whole supplied buffer counts as filled, so appends go after its existing contents.
        this.position = UIntArrays.size(bufferWithData);
        ensureCapacity(10);
    }

    public int[] toArray() {
        int[] copyOf = Arrays.copyOf(this.data, getPosition());
        RuntimeChecks.checkValueNotNull(copyOf, "copyOf(...)");
        return UIntArrays.wrap(copyOf);
    }

    @Override
    public Object build() {
        return UIntArrays.box(toArray());
    }

    @Override
    public void ensureCapacity(int i) {
        if (UIntArrays.size(this.data) < i) {
            int[] iArr = this.data;
            // Grows to the larger of the request and double the current size. For example, size 10
            // asked for 11 gives 20, and size 3 asked for 10 gives 10.
            int[] iArrCopyOf = Arrays.copyOf(iArr, FloatMath.coerceAtLeast(i, UIntArrays.size(iArr) * 2));
            RuntimeChecks.checkValueNotNull(iArrCopyOf, "copyOf(...)");
            this.data = UIntArrays.wrap(iArrCopyOf);
        }
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public final void append(int element) {
        ArrayBuilderBase.ensureCapacityDefault(this, 0, 1, null);
        int[] iArr = this.data;
        int position = getPosition();
        // Position is advanced first, and the element is stored at the old position.
        this.position = position + 1;
        UIntArrays.set(iArr, position, element);
    }
}
