/*
 * Class with no fields or methods that exposes a shared static instance.
 */
package app.ui;

public final class ArrowIconSetScope {
    public static final ArrowIconSetScope INSTANCE = new ArrowIconSetScope();
}
