/*
 * Declares another empty abstract base class, without any fields or methods.
 */
package app.ui;

public abstract class ModelBase3 {
}
