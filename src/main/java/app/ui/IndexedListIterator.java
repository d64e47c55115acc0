/*
 * Read-only list iterator over indices 0 to size-1, with subclasses supplying each element by
 * index. A single cursor moves forward in next and back in previous, so calling next then previous
 * returns the same element twice.
 */
package app.ui;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyListIterator {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int i);


    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Reads before incrementing, so nextIndex afterwards is one past the returned element.
            Object element = this.elementAt(this.position);
            this.position++;
            return element;
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Decrements first: from position 3, previous returns element 2 and leaves the cursor
            // at 2.
            --this.position;
            return this.elementAt(this.position);
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return this.position - 1;
    }
}
