package app.ui;

/**
 * Base class with no members.
 */
public abstract class EmptyBase {
}
