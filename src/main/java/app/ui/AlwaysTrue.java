/*
 * Static helper whose only method returns true on every call.
 */
package app.ui;

public abstract class AlwaysTrue {
    public static boolean alwaysTrue() {
        return true;
    }
}
