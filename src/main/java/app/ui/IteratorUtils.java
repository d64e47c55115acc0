/*
 * Iterator helpers: draining an iterator into a collection, comparing two iterators element by
 * element, and a one-shot iterator over a single value.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IteratorUtils {
    public static boolean addAll(Collection collection, Iterator iterator) {
        boolean changed;
        q61.i(collection);
        q61.i(iterator);
        changed = false;
        while (iterator.hasNext()) {
            // The |= keeps true once any add reports a change. Adding [1, 1] to an empty set
            // returns true, while adding values already present returns false.
            changed |= collection.add(iterator.next());
        }
        return changed;
    }

    public static boolean elementsEqual(Iterator iterator1, Iterator iterator2) {
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object object1 = iterator1.next();
            Object object2 = iterator2.next();
            if (!NO0.a(object1, object2)) {
                return false;
            }
        }
        // After iterator1 ends, the result is equal only if iterator2 has also ended, so lengths 2
        // and 3 give false.
        return !iterator2.hasNext();
    }

    public static vK1 singletonIterator(final Object value) {
        return new vK1() {
            public boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Object next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                // done is set before the value is returned, so hasNext turns false and a second
                // next throws NoSuchElementException.
                done = true;
                return value;
            }
        };
    }
}
