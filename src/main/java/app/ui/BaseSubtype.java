/*
 * Abstract base with no members, serving only as a common type.
 */
package app.ui;

public abstract class BaseSubtype {
}
