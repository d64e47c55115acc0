/*
 * Single-method contract for objects that release what they hold when dispose is called.
 */
package app.ui;

public interface DisposableResource {
    void dispose();
}
