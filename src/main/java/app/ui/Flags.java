/*
 * Holds a single static predicate that returns true unconditionally.
 */
package app.ui;

public abstract class Flags {
    public static boolean alwaysTrue() {
        return true;
    }
}
