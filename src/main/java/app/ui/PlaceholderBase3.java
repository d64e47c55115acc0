/*
 * Abstract base class with an empty body and no members.
 */
package app.ui;

public abstract class PlaceholderBase3 {
}
