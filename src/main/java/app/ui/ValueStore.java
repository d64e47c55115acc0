/*
 * Abstract keyed store that exposes its entries for iteration and emptiness checks and takes named
 * puts from subclasses. setValue keys a value by the name of a NamedValue; PropertyDelegate reads
 * the entry at a fixed index.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueStore implements Iterable, MappedMarker {
	public abstract EntryArray getEntries();
	public abstract StringOwner getDescriptor();
	public abstract void put(String name, Object value);

    public abstract static class PropertyDelegate {
		public final int index;

        public PropertyDelegate(int i) {
			index = i;
		}

		public final Object getValue(ValueStore thisRef) {
			Intrinsics.checkNotNullParameter(thisRef, "thisRef");
			return thisRef.getEntries().get(index);
		}
	}

	public final void setValue(NamedValue tClass, Object value) {
		Intrinsics.checkNotNullParameter(tClass, "tClass");
		Intrinsics.checkNotNullParameter(value, "value");
		String name = tClass.getName();
		// A null name throws here instead of reaching put.
		Intrinsics.checkNotNull(name);
		put(name, value);
	}

	public final boolean isEmpty() {
		return getEntries().getSize() == 0;
	}

	@Override
	public final Iterator iterator() {
		return getEntries().iterator();
	}
}
