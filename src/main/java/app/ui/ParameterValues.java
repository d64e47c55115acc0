/*
 * Holds an ordered list of injection parameters and resolves them by position or by type.
 * getOfType picks the lookup from useIndexedValues. True reads the value at the cursor and
 * advances it on a match. False returns the first value of the type anywhere in the list. Null
 * tries the cursor first and then the search. The index cursor is mutable state shared by these
 * calls, so successive indexed lookups consume the values in order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.error.NoParameterFoundException;

public class ParameterValues {
    public int index;
    public final List values;
    public final Boolean useIndexedValues;

    public ParameterValues(List list, Boolean useIndexedValues, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 substitutes a new empty ArrayList for the list, and bit 2 leaves the mode
        // null. For example, mask 3 gives an empty instance with no mode set.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? null : useIndexedValues);
    }

    public final List getValues() {
        return this.values;
    }

    /**
     * Returns whatever sits at the position without checking it against clazz. The class only
     * appears in the message thrown when the position is at or past the end.
     */
    public Object getTypedValue(int index, KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (index < this.values.size()) {
            return this.values.get(index);
        }
        // NoParameterFoundException is a checked exception for javac; it is thrown without a throws clause
        throw sneakyThrow(new NoParameterFoundException("Can't get injected parameter #" + index + " from " + this + " for type '" + TypeNameCache.nameOf(clazz) + '\''));
    }

    public final Object getRawValue(int index) {
        return this.values.get(index);
    }

    /**
     * Scans from the start regardless of the cursor and leaves the cursor unchanged. It returns
     * the first instance of the class, or null when none matches.
     */
    public final Object findFirstOfType(KClass clazz) {
        Iterator it = this.values.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (clazz.isInstance(next)) {
                found = next;
                break;
            }
        }
        if (found == null) {
            return null;
        }
        return found;
    }

    public final Object findByType(KClass clazz) {
        // Reads at the cursor without a bounds check, so the list must not be empty. getOfType's
        // early return guarantees this, and advanceIndex keeps the cursor at or below the last
        // index.
        Object obj = this.values.get(index);
        if (!clazz.isInstance(obj)) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        // The cursor advances only after a match, so a value of the wrong type stays at the cursor
        // for the next lookup.
        if (obj != null) {
            advanceIndex();
        }
        return obj;
    }

    public Object getOfType(KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (this.values.isEmpty()) {
            return null;
        }
        Boolean useIndexedValues = this.useIndexedValues;
        if (useIndexedValues == null) {
            // Unspecified: try the value at the current index, then any value of the type
            Object value = findByType(clazz);
            if (value == null) {
                return findFirstOfType(clazz);
            }
            return value;
        }
        if (Intrinsics.areEqual(useIndexedValues, Boolean.TRUE)) {
            return findByType(clazz);
        }
        return findFirstOfType(clazz);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterValues)) {
            return false;
        }
        ParameterValues otherValues = (ParameterValues) other;
        // Equality and the hash ignore the cursor, so two instances at different positions still
        // compare equal.
        return Intrinsics.areEqual(getValues(), otherValues.getValues()) && Intrinsics.areEqual(this.useIndexedValues, otherValues.useIndexedValues);
    }

    public final void advanceIndex() {
        // The cursor stops at the last index instead of running past it. With three values it
        // moves 0, 1, 2 and then stays at 2, so further indexed lookups keep reading the last
        // value.
        if (this.index < ArrayFactory.lastIndex(this.values)) {
            this.index++;
        }
    }

    @Override
    public int hashCode() {
        int result = getValues().hashCode() * 31;
        Boolean useIndexedValues = this.useIndexedValues;
        return result + (useIndexedValues != null ? useIndexedValues.hashCode() : 0);
    }

    public ParameterValues(List _values, Boolean useIndexedValues) {
        Intrinsics.checkNotNullParameter(_values, "_values");
        this.values = _values;
        this.useIndexedValues = useIndexedValues;
    }

    @Override
    public String toString() {
        // Prints the label DefinitionParameters followed by the values as a list.
        return "DefinitionParameters" + ListUtils2.toList((Iterable) this.values);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
