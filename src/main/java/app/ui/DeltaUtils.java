/*
 * Static helpers that merge and diff values for patch-style updates. The merge helpers add a base
 * into an update (numbers and arrays) or let a Mergeable absorb its base. The diff helpers
 * subtract the base from an update and return null when nothing changed. The update is always the
 * second argument, and the result is built from it.
 */
package app.ui;

import java.util.Arrays;

public abstract class DeltaUtils {
    public static int addInts(int i, int i2) {
        return i2 + i;
    }

    public static long addLongs(long j, long j2) {
        return j2 + j;
    }

    /**
     * Returns the update when it is present, otherwise the base; the result is null only when both
     * are null.
     */
    public static Object pick(Object obj, Object obj2) {
        return obj2 == null ? obj : obj2;
    }

    public static Mergeable mergePatchable(Mergeable base, Mergeable update) {
        if (update == null) {
            return base;
        }
        // With the same class or no base, the update absorbs the base. With a different class, the
        // base is dropped and the update merges from null.
        if (base == null || update.getClass().equals(base.getClass())) {
            update.mergeFrom(base);
            return update;
        }
        update.mergeFrom(null);
        return update;
    }

    /**
     * Adds the base into the update element by element, in place, and returns the update array
     * itself. Elements past the shorter length keep the update's values. For example, base [1,2]
     * and update [10,20,30] give [11,22,30].
     */
    public static int[] addIntArrays(int[] array, int[] array2) {
        if (array2 == null) {
            return array;
        }
        if (array != null && array.length != 0 && array2.length != 0) {
            int min = Math.min(array.length, array2.length);
            for (int i = 0; i < min; i++) {
                array2[i] = addInts(array[i], array2[i]);
            }
        }
        return array2;
    }

    public static long[] addLongArrays(long[] array, long[] array2) {
        if (array2 == null) {
            return array;
        }
        if (array != null && array.length != 0 && array2.length != 0) {
            int min = Math.min(array.length, array2.length);
            for (int i = 0; i < min; i++) {
                array2[i] = addLongs(array[i], array2[i]);
            }
        }
        return array2;
    }

    public static int subtractInts(int i, int i2) {
        return i2 - i;
    }

    public static long subtractLongs(long j, long j2) {
        return j2 - j;
    }

    /**
     * Returns null when the update equals the base, otherwise the update. The base may be null
     * because equals is called on the update.
     */
    public static Object diffObjects(Object obj, Object obj2) {
        if (obj2 == null) {
            throw new NullPointerException("Updated object cannot be null!");
        }
        return obj2.equals(obj) ? null : obj2;
    }

    public static Mergeable diffPatchable(Mergeable base, Mergeable update) {
        if (update == null) {
            throw new NullPointerException("Updated object cannot be null!");
        }
        // A base of another class cannot be diffed against, so the update is diffed from null.
        if (base != null && !update.getClass().equals(base.getClass())) {
            return update.diffFrom(null);
        }
        if (!update.equals(base)) {
            return update.diffFrom(base);
        }
        return null;
    }

    // Returns null when the arrays have the same length and no element changed.
    public static int[] diffIntArrays(int[] array, int[] array2) {
        if (array2 == null) {
            throw new NullPointerException("Updated array cannot be null");
        }
        // The copy keeps the caller's update array from being overwritten. An empty update is
        // returned as-is because nothing would be written into it.
        int[] copyOf = array2.length == 0 ? array2 : Arrays.copyOf(array2, array2.length);
        if (array == null || array.length == 0 || array2.length == 0) {
            return copyOf;
        }
        // A change in length alone counts as a change, so arrays of different lengths never return
        // null.
        boolean z = (copyOf.length == array.length ? 0 : 1) != 0;
        int min = Math.min(array.length, copyOf.length);
        // Only the overlapping prefix becomes deltas (update minus base); trailing elements of a
        // longer update keep their raw values. For example, base [1,2] and update [1,5,7] give
        // [0,3,7].
        for (int i = 0; i < min; i++) {
            copyOf[i] = subtractInts(array[i], array2[i]);
            z |= copyOf[i] != 0;
        }
        if (z) {
            return copyOf;
        }
        return null;
    }

    /**
     * Same steps as diffIntArrays for long values. For example, base [3] and update [3] return
     * null.
     */
    public static long[] diffLongArrays(long[] array, long[] array2) {
        if (array2 == null) {
            throw new NullPointerException("Updated array cannot be null");
        }
        long[] copyOf = array2.length == 0 ? array2 : Arrays.copyOf(array2, array2.length);
        if (array == null || array.length == 0 || array2.length == 0) {
            return copyOf;
        }
        boolean z = (copyOf.length == array.length ? 0 : 1) != 0;
        int min = Math.min(array.length, copyOf.length);
        for (int i = 0; i < min; i++) {
            copyOf[i] = subtractLongs(array[i], array2[i]);
            z |= copyOf[i] != 0L;
        }
        if (z) {
            return copyOf;
        }
        return null;
    }
}
