/*
 * Offers one static method that does nothing when called.
 */
package app.ui;

public abstract class EmptyActions {
    public static void doNothing() {
    }
}
