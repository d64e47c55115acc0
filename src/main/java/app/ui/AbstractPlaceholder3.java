/*
 * Empty abstract class with no members; it can only serve as a supertype.
 */
package app.ui;

public abstract class AbstractPlaceholder3 {
}
