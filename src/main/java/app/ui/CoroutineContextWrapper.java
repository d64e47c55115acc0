/*
 * Pairs a coroutine context with a stored throwable and forwards each of the four context
 * operations unchanged to the wrapped context. No shown method reads the failure field.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextWrapper implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable failure;

    public CoroutineContextWrapper(Throwable th, CoroutineContext coroutineContext) {
        this.delegate = coroutineContext;
        this.failure = th;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public Object fold(Object initial, ComposableContent operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        // Returns the delegate's combination, so the resulting context no longer includes this
        // wrapper or its failure.
        return this.delegate.plus(context);
    }
}
