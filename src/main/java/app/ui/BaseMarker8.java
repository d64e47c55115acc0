/*
 * Empty abstract marker class with no members; subclasses inherit no behavior.
 */
package app.ui;

public abstract class BaseMarker8 {
}
