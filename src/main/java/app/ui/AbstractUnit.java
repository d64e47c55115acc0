package app.ui;

/**
 * Empty abstract type that holds no state and defines no operations.
 */
public abstract class AbstractUnit {
}
