/*
 * Declares an empty abstract class with no members of any kind.
 */
package app.ui;

public abstract class AbstractPlaceholderTwo {}
