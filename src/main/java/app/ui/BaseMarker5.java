package app.ui;

/**
 * Abstract class with no members; it contributes nothing to its subclasses.
 */
public abstract class BaseMarker5 {
}
