/*
 * Empty abstract base type with no fields or behavior of its own.
 */
package app.ui;

public abstract class AbstractNode {}
