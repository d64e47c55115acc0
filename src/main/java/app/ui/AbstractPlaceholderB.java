/*
 * Empty abstract class; it declares nothing for subclasses to inherit.
 */
package app.ui;

public abstract class AbstractPlaceholderB {
}
