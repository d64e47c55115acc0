/*
 * Empty abstract base type with no state and no behaviour.
 */
package app.ui;

public abstract class BaseState {
}
