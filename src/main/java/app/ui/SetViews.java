/*
 * Helpers for set equality and set hash codes, plus a union view built from two sets. union checks
 * both arguments and returns a UnionSet that keeps references to both sets and computes its
 * answers from them. ReadOnlySet rejects every mutation, so a view cannot be changed through its
 * own methods.
 */
package app.ui;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetViews {
    public static boolean setEquals(Set set, Object o) {
        if (set == o) {
            return true;
        }
        if (o instanceof Set) {
            Set set1 = (Set) o;

            // For sets, equal size plus one-way containment is enough to prove equality. A set
            // that cannot test the other set's elements throws NullPointerException or
            // ClassCastException, and that case is treated as unequal.
            try {
                return set.size() == set1.size() && set.containsAll(set1);
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }

        return false;
    }

    public static int setHashCode(Set set) {
        int hash = 0;

        Object e;
        // The hash code is the sum of the element hash codes, with null counting as 0 and overflow
        // wrapping, so order does not matter: elements with hashes 3 and 5 give 8.
        for(Iterator iterator = set.iterator(); iterator.hasNext(); hash += e != null ? e.hashCode() : 0) {
            e = iterator.next();
        }

        return hash;
    }

    public static ReadOnlySet union(Set set1, Set set2) {
        Guard.notNull(set1, "set1");
        Guard.notNull(set2, "set2");
        return new UnionSet(set1, set2);
    }

    public abstract static class ReadOnlySet extends AbstractSet {
        public abstract UnmodifiableIterator createIterator();

        @Override
        public final boolean add(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection elements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean remove(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean removeAll(Collection elements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean retainAll(Collection elements) {
            throw new UnsupportedOperationException();
        }
    }
}
