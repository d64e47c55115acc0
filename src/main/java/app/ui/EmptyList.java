/*
 * Empty sequence where drop and take ignore the count and return the shared INSTANCE, and
 * iteration uses the shared empty iterator.
 */
package app.ui;

import java.util.Iterator;

public final class EmptyList implements ElementSequence, SliceableSequence {
    public static final EmptyList INSTANCE = new EmptyList();

    public EmptyList() {
    }

    @Override
    public EmptyList drop(int count) {
        return INSTANCE;
    }

    @Override
    public EmptyList take(int count) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
