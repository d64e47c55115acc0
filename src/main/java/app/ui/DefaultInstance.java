/*
 * Class with no members except one shared INSTANCE, created when the class loads.
 */
package app.ui;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
