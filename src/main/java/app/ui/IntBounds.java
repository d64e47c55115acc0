/*
 * Clamps an integer into an inclusive range, after a precondition check that min does not exceed
 * max; clamp(15, 0, 10) gives 10.
 */
package app.ui;

public abstract class IntBounds extends MathBase {
    public static int clamp(int value, int min, int max) {
        Preconditions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        return Math.min(Math.max(value, min), max);
    }
}
