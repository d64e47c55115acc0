/*
 * Single-method interface that returns a value as an untyped Object.
 */
package app.ui;

public interface ValueProvider2 {
    Object get();
}
