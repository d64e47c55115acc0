/*
 * Empty abstract class with no members, fields or constructor logic of its own.
 */
package app.ui;

public abstract class BaseEmpty {}
