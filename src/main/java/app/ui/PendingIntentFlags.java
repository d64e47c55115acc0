/*
 * Holds one integer flag constant, assigned once in the static initializer.
 */
package app.ui;

public abstract class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE;

    static {
        FLAG_IMMUTABLE = 67108864;
    }
}
