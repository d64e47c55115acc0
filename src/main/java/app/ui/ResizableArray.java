/*
 * Index-addressed store backed by an AtomicReferenceArray that grows when set targets an index
 * past its end. A new array is published through a volatile field, and readers take one snapshot
 * of that field per call.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray {

    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // Indexes past the current length read as null instead of throwing.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Object obj) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, obj);
            return;
        }
        // New length is the larger of i+1 and double the old length: length 4 with set(5) grows to
        // 8, and length 0 with set(3) grows to 4.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(RangeUtils.coerceAtLeast(i + 1, length * 2));
        for (int index = 0; index < length; index++) {
            grown.set(index, atomicReferenceArray.get(index));
        }
        grown.set(i, obj);
        // Assigned only after the copy and the new element are in place, so readers of the
        // volatile field never see a partly filled array.
        this.array = grown;
    }
}
