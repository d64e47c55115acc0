/*
 * Empty abstract class with no members; it carries no state or behavior.
 */
package app.ui;

public abstract class BaseCacheMarker {
}
