package app.ui;

/**
 * Two read-only state queries that implementers answer.
 */
public interface StateFlags {
    boolean isEnabled();

    boolean isVisible();
}
