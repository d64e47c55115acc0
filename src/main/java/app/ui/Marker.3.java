package app.ui;

/**
 * Marker interface with no members; implementing it is its only effect.
 */
public interface Marker {
}
