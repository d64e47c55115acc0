/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.ui;

public abstract class AbstractBase3 {
}
