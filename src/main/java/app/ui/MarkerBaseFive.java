/*
 * Abstract class with no fields or methods, which gives subclasses no behaviour.
 */
package app.ui;

public abstract class MarkerBaseFive {
}
