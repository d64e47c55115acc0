/*
 * Abstract class with an empty body, usable solely as a supertype.
 */
package app.ui;

public abstract class PlaceholderB {
}
