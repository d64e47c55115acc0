/*
 * Static helper that returns its argument unchanged, as the same reference.
 */
package app.ui;

public abstract class Identities {
    public static Object identity(Object value) {
        return value;
    }
}
