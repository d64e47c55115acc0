/*
 * Value object pairing a required name with an optional icon string, with equality, hashing and
 * text output over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutWidgetItem {
    public final String name;
    public final String icon;

    public ShortcutWidgetItem(String name, String icon) {
        // name must be non-null; icon may be null, and the members below handle a null icon.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutWidgetItem)) {
            return false;
        }
        ShortcutWidgetItem shortcutWidgetItem = (ShortcutWidgetItem) other;
        // areEqual is null-safe, so two items that both lack an icon compare equal when their
        // names match.
        if (!Intrinsics.areEqual(this.name, shortcutWidgetItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, shortcutWidgetItem.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null icon counts as 0, so a name with hash h and no icon hashes to 31*h. This stays
        // consistent with equals.
        int result = this.name.hashCode();
        return (result * 31) + (this.icon == null ? 0 : this.icon.hashCode());
    }

    @Override
    public String toString() {
        return "ShortcutsWidgetItemConfiguration(name=" + this.name + ", icon=" + this.icon + ")";
    }
}
