/*
 * Uninstantiable holder of one static noOp method that does nothing.
 */
package app.ui;

public abstract class Bootstrap {
    public static void noOp() {}
}
