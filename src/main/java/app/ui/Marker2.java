/*
 * Empty interface extending MarkerBase, adding no members of its own.
 */
package app.ui;

public interface Marker2 extends MarkerBase {
}
