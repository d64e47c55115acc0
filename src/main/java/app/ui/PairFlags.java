/*
 * Holds two final boolean flags and exposes them through getters.
 */
package app.ui;

public final class PairFlags {
    public final boolean primary;
    public final boolean secondary;

    /**
     * Parameter order is secondary then primary, the opposite of the field declarations, so
     * swapped arguments still compile.
     */
    public PairFlags(boolean secondary, boolean primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public final boolean getPrimary() {
        return this.primary;
    }

    public final boolean getSecondary() {
        return this.secondary;
    }
}
