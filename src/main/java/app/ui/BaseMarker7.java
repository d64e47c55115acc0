package app.ui;

/**
 * Empty base type with no members of its own.
 */
public abstract class BaseMarker7 {

}
