package app.ui;

/**
 * An empty abstract type with no members.
 */
public abstract class ReservedBase {
}
