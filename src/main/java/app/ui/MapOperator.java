/*
 * Applies the mapper in both delivery modes: pushed values pass through onNext, and in fused mode
 * the downstream pulls items through poll, which maps each one as it is taken.
 */
package app.ui;

/**
 * Maps each upstream value into another value provided by a mapper Function.
 */
public final class MapOperator extends AbstractObservableWithUpstream {

    public final Function mapper;

    public MapOperator(Observable2 source, Function mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(final Observer t) {
        source.subscribe(new MapSubscriber(t, mapper));
    }

    public static final class MapSubscriber extends BasicFuseableObserver {

        public final Function mapperFn;

        public MapSubscriber(Observer actual, Function mapperFn) {
            super(actual);
            this.mapperFn = mapperFn;
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }
            // In fused mode the upstream queue holds the items, so onNext only signals with null
            // and poll does the mapping.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }
            Object apply;
            // A null mapper result becomes a NullPointerException, and any throwable from the
            // mapper ends the stream through fail instead of being delivered.
            try {
                apply = ObjectHelper.requireNonNull(mapperFn.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(apply);
        }

        @Override
        public Object poll() {
            Object t = upstream.poll();
            if (t != null) {
                // Mapper exceptions here propagate to the caller of poll rather than going through
                // fail.
                return ObjectHelper.requireNonNull(mapperFn.apply(t), "The mapper function returned a null value.");
            }
            return null;
        }

        @Override
        public int requestFusion(int mode) {
            // In RxJava, transitiveBoundaryFusion refuses fusion across an asynchronous boundary,
            // so the mapper stays on the thread it would run on unfused.
            return transitiveBoundaryFusion(mode);
        }
    }
}
