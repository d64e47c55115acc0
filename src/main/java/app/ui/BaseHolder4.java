/*
 * Abstract subclass of HolderBase that adds no members of its own.
 */
package app.ui;

public abstract class BaseHolder4 extends HolderBase {
}
