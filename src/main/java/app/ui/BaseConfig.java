/*
 * Empty abstract base class with no fields and no methods.
 */
package app.ui;

public abstract class BaseConfig {
}
