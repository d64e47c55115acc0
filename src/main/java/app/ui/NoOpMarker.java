/*
 * Final class with no members; it holds no state and no behavior.
 */
package app.ui;

public final class NoOpMarker {
}
