/*
 * Abstract type with an empty body that defines no behaviour.
 */
package app.ui;

public abstract class PlaceholderBaseC {
}
