package app.ui;

/**
 * Declares no members; subclasses inherit only the type.
 */
public abstract class AbstractPlaceholder {
}
