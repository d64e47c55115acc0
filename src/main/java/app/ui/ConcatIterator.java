/*
 * Walks first until it is exhausted and then second, wrapping each item in an ItemWrapper. The
 * concat argument is not kept.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(ConcatOwner concat, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        if (first.hasNext()) {
            return true;
        }
        // Second is consulted only once first is exhausted.
        return second.hasNext();
    }

    @Override
    public final Object next() {
        // Integer items of the first iterator are wrapped as their string form
        if (first.hasNext()) {
            return new ItemWrapper(((Integer) first.next()).toString());
        }
        if (second.hasNext()) {
            // Items of second must be Strings, or this cast throws ClassCastException.
            return new ItemWrapper((String) second.next());
        }
        // Both iterators are exhausted.
        throw new NoSuchElementException();
    }
}
