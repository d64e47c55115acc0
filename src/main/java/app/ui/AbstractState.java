package app.ui;

/**
 * Abstract class with an empty body; it adds no state or behavior.
 */
public abstract class AbstractState {
}
