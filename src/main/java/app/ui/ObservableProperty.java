/*
 * Property delegate holding one value, which lets subclasses veto or react to each write. setValue
 * passes the old and new values to beforeChange, stores the new value only when it returns true,
 * then calls afterChange with the same pair.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    /**
     * Called only after a write has been stored; by default it does nothing beyond the null check.
     */
    public void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    /**
     * Returning false leaves the stored value unchanged and skips afterChange; by default every
     * change is accepted.
     */
    public boolean beforeChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, PropertyRef property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Read before the veto, so both hooks see the same previous value.
        Object oldValue = this.value;
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
