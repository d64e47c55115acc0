/*
 * Abstract class left empty, so subclasses inherit nothing from it.
 */
package app.ui;

public abstract class PlaceholderBase32 {}
