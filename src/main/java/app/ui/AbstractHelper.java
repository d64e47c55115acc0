/*
 * Declares no members, so subclasses inherit only what Object provides.
 */
package app.ui;

public abstract class AbstractHelper  {
}
