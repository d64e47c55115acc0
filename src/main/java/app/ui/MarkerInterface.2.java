package app.ui;

/**
 * Declares no methods.
 */
public interface MarkerInterface {
}
