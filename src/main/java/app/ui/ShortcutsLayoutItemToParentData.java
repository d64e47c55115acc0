/*
 * Mutable holder for one item string, with equality, hashing and text based only on that string.
 * The setter and the public constructor reject null.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutsLayoutItemToParentData {
    public String itemText;

    public final String getItemText() {
        return this.itemText;
    }

    public final void setItemText(String itemText) {
        // The setter keeps itemText non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(itemText, "<set-?>");
        this.itemText = itemText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutsLayoutItemToParentData)) {
            return false;
        }
        ShortcutsLayoutItemToParentData shortcutsLayoutItemToParentData = (ShortcutsLayoutItemToParentData) obj;
        return Intrinsics.areEqual(this.itemText, shortcutsLayoutItemToParentData.itemText);
    }

    @Override
    public int hashCode() {
        // itemText is mutable, so changing it while the object is in a hash-based collection
        // changes its hash and can hide it from lookups.
        return this.itemText.hashCode();
    }

    @Override
    public String toString() {
        return "ShortcutsLayoutItemToParentData(itemText=" + this.itemText + ")";
    }

    public ShortcutsLayoutItemToParentData(String itemText) {
        Intrinsics.checkNotNullParameter(itemText, "itemText");
        this.itemText = itemText;
    }

    /**
     * Default-argument constructor. Bit 1 of i substitutes an empty string for itemText.
     */
    public ShortcutsLayoutItemToParentData(String itemText, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : itemText);
    }
}
