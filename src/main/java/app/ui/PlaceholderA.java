/*
 * Empty abstract class; it declares nothing and can only be subclassed.
 */
package app.ui;

public abstract class PlaceholderA {
}
