/*
 * Abstract class with no members; it can only be used as a supertype.
 */
package app.ui;

public abstract class PlaceholderBase4 {
}
