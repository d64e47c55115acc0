/*
 * Wraps a long[] as a Collection whose elements are UnsignedLong boxes. Static helpers take the
 * raw array so callers can work without the wrapper, and the instance methods delegate to them.
 * Mutating Collection methods throw, but the static set writes straight into the array, which the
 * wrapper keeps by reference. Hashing follows the array's contents, and the nested iterator walks
 * the array by index, boxing each value.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only collection of unsigned long values backed by a raw {@code long[]}.
 */
public final class UnsignedLongArray implements Collection, MappedMarker {
    /**
     * Shared with whoever supplied it, so writes through set or the original reference show up in
     * this collection.
     */
    public final long[] storage;

    public UnsignedLongArray(long[] storage) {
        this.storage = storage;
    }

    public static final UnsignedLongArray box(long[] storage) {
        return new UnsignedLongArray(storage);
    }

    /**
     * Returns the raw array rather than a wrapper; every slot starts at 0.
     */
    public static long[] create(int size) {
        return fromStorage(new long[size]);
    }

    /**
     * Checks the array for null through RuntimeChecks and returns the same reference.
     */
    public static long[] fromStorage(long[] storage) {
        RuntimeChecks.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static boolean containsValue(long[] storage, long value) {
        return LongArrays.contains(storage, value);
    }

    public static boolean containsAll(long[] storage, Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        // An empty collection counts as contained in any array, including an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            // Any element that is not an UnsignedLong ends the check with false, as does a value
            // missing from the array. Example: with storage {1, 2} and elements {1, 3}, the loop
            // passes 1, stops at 3 and returns false.
            if (element instanceof UnsignedLong && LongArrays.contains(storage, ((UnsignedLong) element).unbox())) {
                continue;
            }
            return false;
        }
        return true;
    }

    public static boolean isEqual(long[] storage, Object other) {
        // Only another wrapper can be equal; a raw long[] or null returns false.
        if (!(other instanceof UnsignedLongArray)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(storage, ((UnsignedLongArray) other).getStorage())) {
            return false;
        }
        return true;
    }

    public static final long get(long[] storage, int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access
        // itself.
        return UnsignedLong.of(storage[index]);
    }

    public static int sizeOf(long[] storage) {
        return storage.length;
    }

    public static int hashCodeOf(long[] storage) {
        // Content-based, so two wrappers over arrays with the same values hash alike.
        return Arrays.hashCode(storage);
    }

    public static boolean isEmptyOf(long[] storage) {
        return storage.length == 0;
    }

    public static Iterator iteratorOf(long[] storage) {
        return new StorageIterator(storage);
    }

    public static final void set(long[] storage, int index, long value) {
        // Writes in place. Because the wrapper shares the array, the collection view changes too,
        // although its Collection mutators throw.
        storage[index] = value;
    }

    public static String toStringOf(long[] storage) {
        // Arrays.toString prints the values as signed longs, so a stored -1 appears as -1.
        // Example: storage {1, 2} gives "ULongArray(storage=[1, 2])".
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    public final long[] getStorage() {
        return storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // An element that is not an UnsignedLong, including null, returns false instead of
        // throwing.
        if (!(element instanceof UnsignedLong)) {
            return false;
        }
        return containsValue(((UnsignedLong) element).unbox());
    }

    @Override
    public boolean containsAll(Collection elements) {
        RuntimeChecks.checkNotNullParameter(elements, "elements");
        return containsAll(storage, elements);
    }

    @Override
    public boolean equals(Object other) {
        return isEqual(storage, other);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(storage);
    }

    public boolean containsValue(long value) {
        return containsValue(storage, value);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyOf(storage);
    }

    @Override
    public Iterator iterator() {
        return iteratorOf(storage);
    }

    public int getSize() {
        return sizeOf(storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        // size() and getSize() both return the array length.
        return getSize();
    }

    @Override
    public Object[] toArray() {
        // Array conversion is delegated to CollectionArrays, with this collection as the source.
        return CollectionArrays.toArray(this);
    }

    @Override
    public String toString() {
        return toStringOf(storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        return CollectionArrays.toArray(this, array);
    }

    public static final class StorageIterator implements Iterator, MappedMarker {
        /**
         * Next position to read; it starts at 0 and only grows.
         */
        public int index;
        public final long[] array;

        public StorageIterator(long[] array) {
            RuntimeChecks.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public long nextValue() {
            int i = this.index;
            long[] values = this.array;
            // Past the end, throws NoSuchElementException with the index as its message. Example:
            // on a two-element array, the third call reports "2".
            if (i >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            return UnsignedLong.of(values[i]);
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes the result of nextValue, so next() fails at the end in the same way.
            return UnsignedLong.box(nextValue());
        }

        @Override
        public void remove() {
            // Removal is rejected like every other mutation.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
