/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package app.ui;

public final class Marker11 {
}
