/*
 * Helpers for a write-once slot: initializeValue stores a value only while the slot holds null,
 * and getInitializedValue reads it back, failing if nothing has been stored yet.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class AtomicInitUtils {

    public static final Object getInitializedValue(be resultProvider) {
        Intrinsics.checkNotNullParameter(resultProvider, "<this>");

        Object value = resultProvider.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Value was not initialized");
        }
        return value;
    }

    public static final void initializeValue(be resultProvider, Object value) {
        Intrinsics.checkNotNullParameter(resultProvider, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");

        // compareAndSet(null, value) fails on any later call, so a second initialization throws
        // instead of overwriting the first value.
        if (!resultProvider.compareAndSet(null, value)) {
            throw new IllegalStateException("Value is already initialized: " + resultProvider);
        }
    }
}
