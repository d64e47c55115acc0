/*
 * Observable that relays a source's events unchanged through a wrapping observer. When the source
 * subscribes, the wrapper stores the upstream disposable and hands itself downstream, so dispose
 * and isDisposed calls from downstream are forwarded upstream. onNext, onError and onComplete pass
 * straight through to the downstream observer.
 */
package app.ui;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeWrapper extends UpstreamObservable {
    public SubscribeWrapper(Observable2 source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        this.source.subscribe(new WrappingObserver(observer));
    }

    public static final class WrappingObserver implements Observer2, Disposable2 {
        public final Observer2 downstream;
        /**
         * Set only in onSubscribe, so dispose and isDisposed depend on that call having come
         * first.
         */
        public Disposable2 upstream;

        public WrappingObserver(Observer2 downstream) {
            super();
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onNext(Object x) {
            this.downstream.onNext(x);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The disposable is stored, and the wrapper announced downstream, only when
            // DisposableHelper.m accepts it; otherwise downstream gets no onSubscribe from this
            // call.
            if (DisposableHelper.m(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }
    }

}
