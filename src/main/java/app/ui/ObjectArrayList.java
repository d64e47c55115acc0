/*
 * Array-backed list of objects whose size can be smaller than the backing array's length. Each
 * write calls ensureMutable on the base first and raises modCount; when the array is full, it is
 * replaced by one about half again as large. A shared empty instance is built as not mutable, and
 * copyWithCapacity always produces mutable copies.
 */
package app.ui;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList
extends MutableListBase
implements RandomAccess {
    /**
     * Shared zero-length backing array, reused by copies that request zero capacity.
     */
    public static final Object[] EMPTY_ARRAY;
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] elements;
    public int size;

    static {
        Object[] emptyElements = new Object[]{};
        EMPTY_ARRAY = emptyElements;
        // Shared empty list, built with mutable set to false.
        EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    }

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    private final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    /**
     * New capacity is one and a half times the old plus one, but at least 10: 0 gives 10, 10 gives
     * 16, and 16 gives 25.
     */
    public static int growCapacity(int capacity) {
        return Math.max(capacity * 3 / 2 + 1, 10);
    }

    public static ObjectArrayList empty() {
        return EMPTY_LIST;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        int count = this.size;
        Object[] array = this.elements;
        // A full array is replaced by a larger copy before the append; the array is read again
        // below because the copy is a new object.
        if (count == array.length) {
            count = ObjectArrayList.growCapacity(count);
            this.elements = Arrays.copyOf(this.elements, count);
        }
        array = this.elements;
        count = this.size;
        this.size = count + 1;
        array[count] = element;
        ++this.modCount;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        // Index equal to size is allowed and appends at the end.
        if (index >= 0 && index <= this.size) {
            int count = this.size;
            Object[] array = this.elements;
            // With spare room the tail is shifted right by one in place; for example, size 3 and
            // index 1 moves two elements.
            if (count < array.length) {
                count -= index;
                System.arraycopy(array, index, array, index + 1, count);
            } else {
                // When the array is full, one new array is filled by two copies placed around the
                // gap at index, so no separate grow-then-shift is needed.
                array = new Object[ObjectArrayList.growCapacity(array.length)];
                System.arraycopy(this.elements, 0, array, 0, index);
                System.arraycopy(this.elements, index, array, index + 1, this.size - index);
                this.elements = array;
            }
            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    @Override
    public final IndexedSequence copyWithCapacity(int capacity) {
        Object[] array;
        // The capacity must hold all current elements, or this throws; Arrays.copyOf pads any
        // extra slots with null.
        if (capacity >= this.size) {
            if (capacity == 0) {
                array = EMPTY_ARRAY;
            } else {
                array = Arrays.copyOf(this.elements, capacity);
            }
            return new ObjectArrayList(array, this.size, true);
        }
        throw new IllegalArgumentException();
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.elements;
        if (minCapacity <= array.length) {
            return;
        }
        // An empty backing array, such as the shared one, jumps straight to at least 10 slots.
        if (array.length == 0) {
            this.elements = new Object[Math.max(minCapacity, 10)];
            return;
        }
        int capacity = array.length;
        // Otherwise the usual growth step repeats until the array is large enough: capacity 10
        // with minCapacity 30 goes 10, 16, 25, 38.
        while (capacity < minCapacity) {
            capacity = ObjectArrayList.growCapacity(capacity);
        }
        this.elements = Arrays.copyOf(this.elements, capacity);
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        // Only elements after index are shifted left, so removing the last element copies nothing.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, count - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        ++this.modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
