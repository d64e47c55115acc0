/*
 * Abstract class with no members, never instantiated directly.
 */
package app.ui;

public abstract class ModelBase2 {
}
