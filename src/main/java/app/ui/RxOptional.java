/*
 * Wraps a possibly null value as an immutable optional. Every operation returns a new RxOptional
 * from the companion's create rather than changing this one. An optional is empty when its value
 * is null; empties are equal to each other and hash to 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RxOptional {
    public static final Companion COMPANION = new Companion(null);
    public final Object value;

    public RxOptional(Object obj) {
        this.value = obj;
    }

    public static final RxOptional of(Object obj) {
        return COMPANION.create(obj);
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object requireValue() {
        Object obj = this.value;
        // Fails through NullChecks when empty, so callers should check hasValue first if emptiness
        // is possible.
        NullChecks.checkNotNull(obj);
        return obj;
    }

    public final boolean hasValue() {
        return this.value != null;
    }

    public final RxOptional map(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "mapper");
        Object obj = this.value;
        if (obj != null) {
            // A mapper that returns null yields an empty optional, not a failure.
            return COMPANION.create(function1.invoke(obj));
        }
        return COMPANION.create(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RxOptional)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((RxOptional) obj).value)) {
            return false;
        }
        return true;
    }

    public final RxOptional orElse(Object obj) {
        Companion companion = COMPANION;
        Object obj2 = this.value;
        if (obj2 != null) {
            // The fallback is used only when empty; it may itself be null, which gives another
            // empty optional.
            obj = obj2;
        }
        return companion.create(obj);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        return "RxOptional(value=" + ((Object) this.value) + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * This marker overload only delegates; COMPANION passes null for the marker.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final RxOptional create(Object obj) {
            return new RxOptional(obj);
        }
    }
}
