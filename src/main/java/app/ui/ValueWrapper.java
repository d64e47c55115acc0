/*
 * Abstract holder of one immutable value whose equality, hash and string form all come from that
 * value, leaving subclasses to define transform.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * Any two ValueWrapper instances with equal values are equal, even if their subclasses differ.
     */
    public boolean equals(Object other) {
        if (this != other) {
            Object value = getValue();
            ValueWrapper valueWrapper = other instanceof ValueWrapper ? (ValueWrapper) other : null;
            return Intrinsics.areEqual(value, valueWrapper != null ? valueWrapper.getValue() : null);
        }
        return true;
    }

    public int hashCode() {
        Object value = this.getValue();
        // A null value hashes to 0, and toString gives "null".
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return String.valueOf(this.getValue());
    }

    public abstract ValueType transform(ValueContext context);
}
