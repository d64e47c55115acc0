/*
 * Holds one static helper that returns true and takes no input.
 */
package app.ui;

public abstract class BooleanConstants {
    public static boolean alwaysTrue() {
        return true;
    }
}
