/*
 * Makes a transfer object that also behaves as a java.util.List, holding its items in a private
 * ArrayList. Subclasses supply how one item is written and read and how an empty list of their own
 * type is made; writeTo and readFrom wrap those with the item count, and copy and equals rely on
 * newList and the concrete class. Each List method that changes the length goes through mutable,
 * which checks writability and counts the change, and the iterator and removeRange route through
 * the same methods.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list that is a transfer object: on the wire its size as a compact int, then each item as the
 * subclass writes it. A list is a value: its diff is the whole list. Read-only lists refuse changes.
 */
public abstract class AbstractListTO<I> extends BaseTransferObject implements List<I>, RandomAccess {

    /**
     * Counts structural changes, so that sub-lists notice changes made around them.
     */
    int modCount;

    /**
     * Replaced, not cleared, by readFrom; copy adds these element references to the new list, so
     * items are shared, not cloned.
     */
    private ArrayList<I> items;

    protected AbstractListTO() {
        items = new ArrayList<I>();
    }

    protected AbstractListTO(int capacity) {
        items = new ArrayList<I>(capacity);
    }

    /**
     * ArrayList copies the source's elements, so later changes to the source collection do not
     * show here.
     */
    protected AbstractListTO(Collection<? extends I> source) {
        items = new ArrayList<I>(source);
    }

    /**
     * writeItem and readItem must mirror each other, since readFrom relies on each readItem call
     * consuming exactly what one writeItem call wrote.
     */
    protected abstract void writeItem(StreamEncoder out, I item) throws IOException;

    protected abstract I readItem(StreamDecoder in) throws IOException;

    /**
     * copy adds all items to the list returned here, so it must return an empty list of the
     * subclass's own type, which equals later compares.
     */
    protected abstract AbstractListTO<I> newList();

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The count goes first so readFrom knows how many items follow.
        out.writeInt(items.size());
        for (I item : items) {
            writeItem(out, item);
        }
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        int size = in.readInt();
        // writeTo never writes a negative count, so one is rejected before any allocation.
        if (size < 0) {
            throw new IOException("Negative list size: " + size);
        }
        // Caps the initial capacity, so a count claimed on the wire does not reserve space by
        // itself: a count of 100000 starts at capacity 1024 and grows only as items actually
        // arrive.
        items = new ArrayList<I>(Math.min(size, 1024));
        for (int i = 0; i < size; i++) {
            items.add(readItem(in));
        }
        // The backing list was replaced wholesale, so the count is bumped for sub-lists made
        // before the read.
        modCount++;
    }

    @Override
    public AbstractListTO<I> copy(TransferObject source) {
        prepareCopy();
        // Ignores source and copies this list's own items into the new list; the items themselves
        // are the same objects.
        AbstractListTO<I> copy = newList();
        copy.items.addAll(items);
        return copy;
    }

    @Override
    public boolean makeReadOnly() {
        if (!super.makeReadOnly()) {
            return false;
        }
        // Only items that are transfer objects are frozen; others, such as strings, are left as
        // they are.
        for (I item : items) {
            if (item instanceof TransferObject) {
                ((TransferObject) item).makeReadOnly();
            }
        }
        return true;
    }

    private List<I> mutable() {
        // Checks before counting, so a refused change leaves modCount as it was.
        checkWritable();
        modCount++;
        return items;
    }

    @Override public int size() { return items.size(); }
    @Override public boolean isEmpty() { return items.isEmpty(); }
    @Override public boolean contains(Object o) { return items.contains(o); }
    /**
     * Goes through listIterator, so a removal through an iterator is checked like any other
     * change.
     */
    @Override public java.util.Iterator<I> iterator() { return listIterator(); }
    @Override public Object[] toArray() { return items.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return items.toArray(a); }
    @Override public boolean add(I i) { return mutable().add(i); }
    @Override public boolean remove(Object o) { return mutable().remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return items.containsAll(c); }
    @Override public boolean addAll(Collection<? extends I> c) { return mutable().addAll(c); }
    @Override public boolean addAll(int index, Collection<? extends I> c) { return mutable().addAll(index, c); }
    @Override public boolean removeAll(Collection<?> c) { return mutable().removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return mutable().retainAll(c); }
    @Override public void clear() { mutable().clear(); }
    @Override public I get(int index) { return items.get(index); }
    /**
     * Replacing an item keeps the length, so it checks writability without counting a structural
     * change, as ArrayList does for set.
     */
    @Override public I set(int index, I element) { checkWritable(); return items.set(index, element); }
    @Override public void add(int index, I element) { mutable().add(index, element); }
    @Override public I remove(int index) { return mutable().remove(index); }
    @Override public int indexOf(Object o) { return items.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return items.lastIndexOf(o); }
    @Override public java.util.ListIterator<I> listIterator() { return listIterator(0); }

    @Override
    public java.util.ListIterator<I> listIterator(int index) {
        // Goes through this list's own methods, so a read-only list refuses changes made by the
        // iterator too.
        return new AbstractList<I>() {
            @Override public I get(int i) { return AbstractListTO.this.get(i); }
            @Override public int size() { return AbstractListTO.this.size(); }
            @Override public I set(int i, I e) { return AbstractListTO.this.set(i, e); }
            @Override public void add(int i, I e) { AbstractListTO.this.add(i, e); }
            @Override public I remove(int i) { return AbstractListTO.this.remove(i); }
        }.listIterator(index);
    }

    @Override
    public List<I> subList(int fromIndex, int toIndex) {
        // fromIndex equal to toIndex is allowed and gives an empty view; with size 4, (2, 5) or
        // (3, 2) throws.
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex);
        }
        return new SubListTO<I>(this, fromIndex, toIndex);
    }

    void removeRange(int fromIndex, int toIndex) {
        // Clears the range through the backing ArrayList's own view, after mutable has checked and
        // counted the change; (1, 3) on [a, b, c, d] leaves [a, d].
        mutable().subList(fromIndex, toIndex).clear();
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so two different subclasses, or a plain java.util.List,
        // holding the same items are not equal to this list.
        return o == this || (o instanceof AbstractListTO && o.getClass() == getClass()
                && items.equals(((AbstractListTO<?>) o).items));
    }

    @Override
    public int hashCode() {
        // Same value as items.hashCode, which follows the List hash rule, so equal lists of this
        // class hash alike.
        return items.hashCode();
    }

    @Override
    public String toString() {
        // A subclass named X holding a and b prints as X[a, b].
        return getClass().getSimpleName() + items;
    }
}
