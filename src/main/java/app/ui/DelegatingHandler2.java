/*
 * Observable that hands each subscriber straight to the wrapped Observable2 and adds no behavior
 * of its own.
 */
package app.ui;

public final class DelegatingHandler2 extends ObservableBase {
    public final Observable2 delegate;

    public  DelegatingHandler2(Observable2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribeActual(ValueObserver observer) {
        this.delegate.subscribe(observer);
    }
}
