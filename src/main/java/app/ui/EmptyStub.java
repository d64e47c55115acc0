/*
 * An abstract class with no fields, methods or constructors declared.
 */
package app.ui;

public abstract class EmptyStub {}
