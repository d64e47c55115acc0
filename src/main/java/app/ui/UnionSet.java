/*
 * Read-only union view over two sets that keeps references to both and computes its answers on
 * each call. contains and isEmpty check both sets. size counts the first set plus each element of
 * the second set that is missing from the first, so first {1, 2} and second {2, 3} give 3.
 * Iteration goes through UnionIterator.
 */
package app.ui;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Set;

public class UnionSet extends SetViews.ReadOnlySet {
    public final Set first;
    public final Set second;

    public UnionSet(Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean contains(Object element) {
        return this.first.contains(element) || this.second.contains(element);
    }

    @Override
    public UnmodifiableIterator createIterator() {
        return new UnionIterator(this);
    }

    @Override
    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }

    @Override
    public int size() {
        int size = this.first.size();
        Iterator iterator = this.second.iterator();

        while (iterator.hasNext()) {
            Object value = iterator.next();
            if(!first.contains(value)) {
                size++;
            }
        }

        return size;
    }
}
