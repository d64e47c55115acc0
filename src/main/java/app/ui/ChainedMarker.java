/*
 * Marker subtype of MarkerBase that declares no members of its own.
 */
package app.ui;

public interface ChainedMarker extends MarkerBase {}
