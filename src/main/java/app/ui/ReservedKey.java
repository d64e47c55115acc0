/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.ui;

public abstract class ReservedKey {
}
