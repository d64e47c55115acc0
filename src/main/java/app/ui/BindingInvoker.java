/*
 * ClickAction that keeps a BindingHost entry and passes it to invokeWith when it is invoked.
 */
package app.ui;

public class BindingInvoker implements ClickAction {
    public final BindingHost.Entry binding;

    public BindingInvoker(BindingHost.Entry binding) {
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        return ((BindingHost.Entry) null).invokeWith(this.binding);
    }
}
