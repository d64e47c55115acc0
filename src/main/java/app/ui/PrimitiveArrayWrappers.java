/*
 * Four static factories, one per primitive array type. Each rejects a null array with
 * Intrinsics.checkNotNullParameter and passes the array to the constructor of its matching wrapper
 * class.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrimitiveArrayWrappers {

    public static final RU wrapDoubles(double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new Uc(array);
    }

    public static final Wa0 wrapFloats(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new Vc(array);
    }

    public static final qo0 wrapInts(int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new Wc(array);
    }

    public static final NC0 wrapLongs(long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new cd(array);
    }
}
