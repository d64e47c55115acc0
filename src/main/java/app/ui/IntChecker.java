/*
 * Single-method predicate that decides whether an int value is accepted.
 */
package app.ui;

public interface IntChecker {
	boolean accepts(int i);
}
