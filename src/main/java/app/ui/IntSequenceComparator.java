/*
 * Orders zzik values lexicographically. Corresponding bytes are compared after passing through
 * zzik.g, and the first difference decides. When one sequence runs out first, the result falls
 * back to comparing x() of each.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzik;

import java.util.Comparator;

public final class IntSequenceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        zzik left = (zzik) first;
        zzik right = (zzik) second;
        ByteSequenceIterator iterator = (ByteSequenceIterator) left.iterator();
        ByteSequenceIterator iterator2 = (ByteSequenceIterator) right.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            int compare = Integer.compare(zzik.g(iterator.nextByte()), zzik.g(iterator2.nextByte()));
            if (compare != 0) {
                return compare;
            }
        }
        return Integer.compare(left.x(), right.x());
    }
}
