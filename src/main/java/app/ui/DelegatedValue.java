/*
 * Property delegate that reads a value from a ValueStore through the slot-indexed lookup it
 * inherits. It uses the property only for the null check.
 */
package app.ui;

public final class DelegatedValue extends ValueStore.PropertyDelegate implements ValueDelegate {
    public DelegatedValue(int slotIndex) {
        super(slotIndex);
    }

    public Object getDelegatedValue(ValueStore thisRef, PropertyInfo property) {
        NullChecks.checkParameter(thisRef, "thisRef");
        NullChecks.checkParameter(property, "property");
        return this.getValue(thisRef);
    }

    @Override
    public Object getValue(Object obj, PropertyInfo property) {
        // The receiver is cast to ValueStore, so a receiver of any other type throws
        // ClassCastException.
        return this.getDelegatedValue(((ValueStore) obj), property);
    }
}
