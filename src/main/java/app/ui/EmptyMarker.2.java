package app.ui;

/**
 * Marker with no members.
 */
public abstract class EmptyMarker {}
