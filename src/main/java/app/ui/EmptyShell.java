/*
 * An empty abstract class; subclasses inherit nothing beyond Object.
 */
package app.ui;

public abstract class EmptyShell {}
