package app.ui;

/**
 * An empty abstract class with no fields, methods or constructors declared.
 */
public abstract class AbstractItem {
}
