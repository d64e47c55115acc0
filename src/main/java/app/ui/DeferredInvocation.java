/*
 * Click action that passes its stored entry and host to DeferredHost.Entry.invokeDeferred and
 * returns whatever that call returns.
 */
package app.ui;

public class DeferredInvocation implements ClickAction {
    public final DeferredHost.Entry entry;
    public final DeferredHost host;

    public DeferredInvocation(DeferredHost.Entry entry, DeferredHost host) {
        this.entry = entry;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // static call made through a typed null receiver
        return ((DeferredHost.Entry) null).invokeDeferred(this.entry, this.host);
    }
}
