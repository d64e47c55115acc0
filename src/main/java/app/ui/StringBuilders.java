/*
 * Presizes a StringBuilder at eight chars per item, capped at 2^30.
 */
package app.ui;

public abstract class StringBuilders {
    public static StringBuilder newBuilderWithSize(int i) {
        ArgumentChecks.checkNonNegative(i, "size");
        return new StringBuilder((int) Math.min(i * 8L, 1073741824L));
    }
}
