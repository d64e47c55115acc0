/*
 * An abstract base class with no fields, methods or behavior.
 */
package app.ui;

public abstract class ChartStyleBase {}
