/*
 * Empty abstract class without members; it cannot be instantiated directly.
 */
package app.ui;

public abstract class PlaceholderStub {
}
