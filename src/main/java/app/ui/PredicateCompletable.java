/*
 * Wraps a Handler2 source so that chosen errors become onStart. subscribeActual hands the source a
 * PredicateObserver. That observer forwards onStart and onSuccess and tests every error with the
 * predicate. A true result calls downstream onStart in place of onError, and false passes the
 * error on unchanged.
 */
package app.ui;

import io.reactivex.exceptions.CompositeException;

public final class PredicateCompletable extends Completable {
    public final Handler2 source;
    public final ErrorPredicate predicate;

    public final class PredicateObserver implements LoadCallback2 {
        public final LoadCallback2 downstream;

        public PredicateObserver(LoadCallback2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            boolean testResult;
            try {
                // If the predicate itself throws, fatal throwables are rethrown by throwIfFatal.
                // Any other one reaches downstream as a CompositeException holding the original
                // error and the predicate's error.
                testResult = PredicateCompletable.this.predicate.test(error);
            } catch (Throwable throwable) {
                ExceptionHelper.throwIfFatal(throwable);
                this.downstream.onError(new CompositeException(error, throwable));
                return;
            }
            if (testResult) {
                this.downstream.onStart();
            } else {
                this.downstream.onError(error);
            }
        }

        @Override
        public void onStart() {
            this.downstream.onStart();
        }

        @Override
        public void onSuccess(Disposable2 disposable) {
            this.downstream.onSuccess(disposable);
        }
    }

    public PredicateCompletable(Handler2 source, ErrorPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(LoadCallback2 observer) {
        this.source.handle(new PredicateObserver(observer));
    }
}
