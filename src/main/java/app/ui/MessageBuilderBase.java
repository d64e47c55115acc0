/*
 * Supplies shared helpers for message builders: appending an iterable to a list while rejecting
 * nulls, and byte-array merge overloads that forward the whole array to abstract range-based
 * merges. The append path depends on the source type. Byte-string lists are copied element by
 * element with arrays converted, copyable lists use addAll, random-access lists are indexed
 * directly, and anything else is iterated. On a null element, the elements appended so far are
 * removed so the target returns to its starting size before the NullPointerException.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzik;
import com.google.android.gms.internal.measurement.zzkb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class MessageBuilderBase implements MessageBuilder {
    public static void addAllChecked(Iterable iterable, List list) {
        ByteUtil.requireNonNull(iterable);
        if (iterable instanceof ByteStringList) {
            List underlyingList = ((ByteStringList) iterable).getUnderlyingList();
            // The target is cast to ByteStringList, so a byte-string source needs a byte-string
            // target or this throws ClassCastException.
            ByteStringList target = (ByteStringList) list;
            int startSize = list.size();
            Iterator it = underlyingList.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (element == null) {
                    // The index counts elements appended so far: with 3 items before and 5 now,
                    // the null is at source index 2.
                    String message = "Element at index " + (target.size() - startSize) + " is null.";
                    for (int index = target.size() - 1; index >= startSize; index--) {
                        target.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof zzik) {
                    target.addByteString((zzik) element);
                } else if (element instanceof byte[]) {
                    target.addByteString(zzik.q((byte[]) element));
                } else {
                    target.add((String) element);
                }
            }
            return;
        }
        // Copyable lists skip the null scan and go straight to addAll.
        if (iterable instanceof CopyableList) {
            list.addAll((Collection) iterable);
            return;
        }
        if (iterable instanceof Collection) {
            // Pre-sizing avoids repeated growth when the source size is known up front.
            int addedCount = ((Collection) iterable).size();
            if (list instanceof ArrayList) {
                ((ArrayList) list).ensureCapacity(list.size() + addedCount);
            }
            if (list instanceof CapacityList) {
                ((CapacityList) list).ensureCapacity(list.size() + addedCount);
            }
        }
        int startSize = list.size();
        if ((iterable instanceof List) && (iterable instanceof RandomAccess)) {
            List source = (List) iterable;
            int count = source.size();
            for (int i = 0; i < count; i++) {
                Object element = source.get(i);
                if (element == null) {
                    truncateAndThrow(list, startSize);
                }
                list.add(element);
            }
            return;
        }
        for (Object element : iterable) {
            if (element == null) {
                truncateAndThrow(list, startSize);
            }
            list.add(element);
        }
    }

    /**
     * Rolls the list back from its end down to startSize and always throws, so it must run before
     * anything at or below startSize changes.
     */
    public static void truncateAndThrow(List list, int startSize) {
        String message = "Element at index " + (list.size() - startSize) + " is null.";
        for (int index = list.size() - 1; index >= startSize; index--) {
            list.remove(index);
        }
        throw new NullPointerException(message);
    }

    @Override
    public final MessageBuilder mergeFrom(byte[] bytes, com.google.android.gms.internal.measurement.T registry) throws zzkb {
        // Whole-array merge: offset 0 and length equal to the array length.
        return mergeFromWithRegistry(bytes, 0, bytes.length, registry);
    }

    @Override
    public final MessageBuilder mergeFrom(byte[] bytes) throws zzkb {
        return mergeFromBuffer(bytes, 0, bytes.length);
    }

    @Override
    public abstract Object clone();

    public abstract MessageBuilderBase mergeFromBuffer(byte[] bytes, int offset, int length) throws zzkb;

    public abstract MessageBuilderBase mergeFromWithRegistry(byte[] bytes, int offset, int length, com.google.android.gms.internal.measurement.T registry) throws zzkb;
}
