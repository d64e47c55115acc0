/*
 * Iterator over a UnionSet that yields every element of the first set, then each element of the
 * second set that is not in the first. For first {a, b} and second {b, c}, it yields a and b in
 * the first set's order, then c.
 */
package app.ui;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

public class UnionIterator extends AbstractIterator {
    public final UnionSet union;
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public UnionIterator(UnionSet union) {
        this.union = union;
        this.firstIterator = union.first.iterator();
        this.secondIterator = union.second.iterator();
    }

    @Override
    public Object computeNext() {
        if (this.firstIterator.hasNext()) {
            return this.firstIterator.next();
        } else {
            Object second;
            do {
                if (!this.secondIterator.hasNext()) {
                    return this.endOfData();
                }

                second = this.secondIterator.next();
            } while (this.union.first.contains(second));

            return second;
        }
    }
}
