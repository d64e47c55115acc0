/*
 * Holds either an int or an object and turns whichever useInt selects into a T through a
 * caller-supplied ValueGetter.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers;

import kotlin.jvm.internal.Intrinsics;

public abstract class EitherValue<T> {
    public final boolean useInt;
    public final int intValue;
    public final T objectValue;

    /**
     * Both values are stored whatever useInt says; read uses only the one that useInt selects.
     */
    public EitherValue(boolean useInt, int intValue, T objectValue) {
        this.useInt = useInt;
        this.intValue = intValue;
        this.objectValue = objectValue;
    }

    // Resolves the held value through the getter, by int or by object depending on useInt.
    public final T read(ValueGetter<T> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        if (this.useInt) {
            return getter.getAt(this.intValue);
        }
        return getter.getFor(this.objectValue);
    }

    public interface ValueGetter<T> {
        T getAt(int index);

        T getFor(T value);
    }
}
