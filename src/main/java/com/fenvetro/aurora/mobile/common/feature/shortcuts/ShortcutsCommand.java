/*
 * Holds the command the shortcuts store's bootstrapper hands to its executor when the store is
 * initialized; the only command here asks for the shortcut items and carries whether the dark
 * theme is active.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

public interface ShortcutsCommand {

    /**
     * LoadShortcutItems command
     *
     * @param isDarkTheme Does the current theme apply dark colors?
     */
    public final class LoadShortcutItems implements ShortcutsCommand {
        /**
         * Set once from the flag passed to ShortcutsStoreFactory.createStore, and final, so one
         * store always loads with the theme it was created with.
         */
        public final boolean isDarkTheme;

        public LoadShortcutItems(boolean isDarkTheme) {
            this.isDarkTheme = isDarkTheme;
        }

        public final boolean isDarkTheme() {
            return this.isDarkTheme;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShortcutsCommand.LoadShortcutItems)) {
                return false;
            }
            ShortcutsCommand.LoadShortcutItems loadShortcutItems = (ShortcutsCommand.LoadShortcutItems) other;
            // Equality rests on the flag alone, so any two commands for the same theme compare
            // equal; hashCode follows the same single field.
            return this.isDarkTheme == loadShortcutItems.isDarkTheme;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isDarkTheme);
        }

        @Override
        public String toString() {
            return "LoadShortcutItems(isDarkTheme=" + this.isDarkTheme + ')';
        }
    }
}
