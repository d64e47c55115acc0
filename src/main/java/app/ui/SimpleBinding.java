/*
 * Binding whose constructor ignores its host and keeps no state.
 */
package app.ui;

public final class SimpleBinding implements Binding {
    public SimpleBinding(BindingHost host) {
    }
}
