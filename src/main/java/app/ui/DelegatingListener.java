/*
 * Dispatcher that forwards every dispatched event unchanged to the handler fixed at construction.
 */
package app.ui;

public final class DelegatingListener extends BaseDispatcher {
    public final EventHandler delegate;

    public DelegatingListener(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(Event event) {
        delegate.handle(event);
    }
}
