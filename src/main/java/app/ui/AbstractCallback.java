/*
 * Empty abstract base type; it declares no members or behaviour.
 */
package app.ui;

public abstract class AbstractCallback {}
