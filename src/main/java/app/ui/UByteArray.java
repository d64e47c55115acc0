/*
 * Wraps a byte array as a read-only Collection of UByte values. Each operation has a static form
 * that takes the raw byte[] and an instance form that delegates to it with the stored array. The
 * constructor keeps the given array itself, so writes through setElement on that array show
 * through the collection. Every mutating Collection method and the iterator's remove throw
 * UnsupportedOperationException.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class UByteArray implements Collection, RemovableIterator {
    public final byte[] storage;

    public static final UByteArray of(byte[] storage) {
        return new UByteArray(storage);
    }

    /**
     * Returns a plain zero-filled byte[] of the size, not a wrapper; a negative size throws
     * NegativeArraySizeException.
     */
    public static byte[] allocate(int size) {
        return UByteArray.fromStorage(new byte[size]);
    }

    /**
     * Only null-checks the array and returns the same instance.
     */
    public static byte[] fromStorage(byte[] v) {
        byte[] $instance = v;
        Intrinsics.checkNotNullParameter($instance, "storage");
        return $instance;
    }

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }

    public final byte[] getStorage() {
        return this.storage;
    }

    public static int getSize(byte[] $this) {
        return $this.length;
    }

    public final int getSize() {
        return UByteArray.getSize(this.storage);
    }

    @Override
    public int size() {
        return this.getSize();
    }

    public static boolean isEmpty(byte[] $this) {
        return $this.length == 0;
    }

    @Override
    public boolean isEmpty() {
        return UByteArray.isEmpty(this.storage);
    }

    public static Iterator iterator(byte[] $this) {
        return new UByteArrayIterator($this);
    }

    @Override
    public Iterator iterator() {
        return UByteArray.iterator(this.storage);
    }

    public static boolean contains(byte[] $this, byte element) {
        return ListUtils.contains($this, element);
    }

    public boolean contains(byte element) {
        return UByteArray.contains(this.storage, element);
    }

    @Override
    public final boolean contains(Object element) {
        // Anything that is not a UByte, null included, is reported absent.
        if (!(element instanceof UByte)) {
            return false;
        }
        return this.contains(((UByte) element).unbox());
    }

    public static boolean containsAll(byte[] storage, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        // An empty collection is always contained; otherwise the loop stops with false at the
        // first element that is not a UByte or not found, so a collection holding a String gives
        // false.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (element instanceof UByte && ListUtils.contains(storage, ((UByte) element).unbox())) continue;
            return false;
        }
        return true;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Collection collection = elements;
        Intrinsics.checkNotNullParameter(collection, "elements");
        return UByteArray.containsAll(this.storage, collection);
    }

    public static boolean equals(byte[] $instance, Object other) {
        Object object = other;
        // Only another UByteArray can be equal; a bare byte[] with the same bytes is not.
        if (!(object instanceof UByteArray)) {
            return false;
        }
        return Intrinsics.areEqual($instance, ((UByteArray)other).getStorage());
    }

    public boolean equals(Object object) {
        return UByteArray.equals(this.storage, object);
    }

    /**
     * No bounds check beyond the array's own: an index outside 0 to length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte getElement(byte[] $this, int index) {
        return UByte.create($this[index]);
    }

    public static final void setElement(byte[] $this, int index, byte value) {
        $this[index] = value;
    }

    public static int hashCodeOf(byte[] a) {
        // The hash depends on the bytes, so wrappers over two arrays with the same contents hash
        // alike.
        return Arrays.hashCode(a);
    }

    public int hashCode() {
        return UByteArray.hashCodeOf(this.storage);
    }

    public static String toStringOf(byte[] a) {
        // For the bytes 1 and -1 this gives UByteArray(storage=[1, -1]), since Arrays.toString
        // prints bytes signed.
        return "UByteArray(storage=" + Arrays.toString(a) + ')';
    }

    public String toString() {
        return UByteArray.toStringOf(this.storage);
    }

    @Override
    public boolean add(Object arg0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection arg0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection arg0) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Walks the array from index 0 upward; index always names the next element to return.
     */
    public static final class UByteArrayIterator
    implements Iterator,
    RemovableIterator {
        public int index;
        public final byte[] storage;

        public UByteArrayIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        public final byte nextByte() {
            byte[] array = this.storage;
            int current = this.index;
            // Past the end it throws with the index as message: on a two-byte array the third call
            // fails with "2".
            if (current >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = current + 1;
            return UByte.create(array[current]);
        }

        @Override
        public boolean hasNext() {
            // hasNext and nextByte use the same bound, so callers that check hasNext first never
            // hit the exception.
            return this.index < this.storage.length;
        }

        @Override
        public Object next() {
            return UByte.box(this.nextByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
