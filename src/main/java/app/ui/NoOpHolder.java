/*
 * Provides a static method that does nothing when called.
 */
package app.ui;

public abstract class NoOpHolder {
    public static void noOp() {
    }
}
