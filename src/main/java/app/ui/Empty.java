/*
 * Abstract class declaring no members; it can serve only as a supertype.
 */
package app.ui;

public abstract class Empty {
}
