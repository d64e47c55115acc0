/*
 * Empty abstract base class that declares no state and no methods.
 */
package app.ui;

public abstract class BaseAction {
}
