/*
 * Empty abstract class with no members that subclasses could inherit.
 */
package app.ui;

public abstract class PlaceholderBaseB {
}
