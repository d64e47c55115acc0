/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package app.ui;

public abstract class AbstractMarker4 {
}
