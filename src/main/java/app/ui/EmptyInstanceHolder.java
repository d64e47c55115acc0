/*
 * Exposes one shared instance and declares no other state or behavior.
 */
package app.ui;

public final class EmptyInstanceHolder {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
