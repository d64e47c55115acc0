/*
 * Immutable grid description holding column and row counts plus an enabled flag, with static
 * factories for the enabled and disabled forms.
 */
package app.ui;

public class GridSpec {
    public final int columns;
    public final boolean enabled;
    public final int rows;

    public GridSpec(int columns, int rows, boolean enabled) {
        this.columns = columns;
        this.rows = rows;
        this.enabled = enabled;
    }

    public static GridSpec ofEnabled(int columns, int rows) {
        return new GridSpec(columns, rows, true);
    }

    public static GridSpec ofDisabled(int columns, int rows) {
        return new GridSpec(columns, rows, false);
    }
}
