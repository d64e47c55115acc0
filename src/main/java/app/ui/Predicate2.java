/*
 * Single-method test on an untyped value that returns true or false.
 */
package app.ui;

public interface Predicate2 {
    public boolean test(Object value);
}
