package app.ui;

/**
 * Declares an abstract class without members, so it cannot be instantiated.
 */
public abstract class OpaqueBase1 {
}
