/*
 * Task that fails at once: each subscription reports the stored error to the observer through
 * RxJava's EmptyDisposable.error, which first hands over an empty disposable.
 */
package app.ui;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorSubscription extends CompletionTask {
    public final Throwable error;

    public ErrorSubscription(Throwable th) {
        this.error = th;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        EmptyDisposable.error(this.error, observer);
    }
}
