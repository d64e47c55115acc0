/*
 * Empty abstract class that declares no members or behavior of its own.
 */
package app.ui;

public abstract class BaseEmptyMarker {}
