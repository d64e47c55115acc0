/*
 * Interface that adds no members to those of ValueDelegate.
 */
package app.ui;

public interface Tagged2 extends ValueDelegate {
}
