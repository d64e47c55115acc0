/*
 * Walks a double array from the first element to the last, and throws NoSuchElementException when
 * read past the end.
 */
package app.ui;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayIterator extends DoubleIteratorBase {
    public int index;
    public final double[] array;

    public DoubleArrayIterator(double[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment from the failed read, so index stays at array.length and
            // hasNext keeps returning false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
