/*
 * Stream operator that drops an item when its mapped key matches the key of the item just before
 * it, as judged by a comparer. subscribeActual wraps each downstream observer in a subscriber that
 * holds the last key. Items reach that subscriber either through onNext or, in fused mode, through
 * poll on its queue. Both paths apply the same filter, and both store the new key even for dropped
 * items, so each item is compared with its immediate predecessor.
 */
package app.ui;

public final class DistinctUntilChangedOperator extends BaseOperator {
    public final KeyComparer keyComparer;
    public final KeyMapper keyMapper;

    public static final class DistinctUntilChangedSubscriber extends FuseableSubscriber {
        public final KeyComparer keyComparer;
        public final KeyMapper keyMapper;
        /**
         * Stays false until the first key is stored, so the first item passes without the comparer
         * being called.
         */
        public boolean hasLastKey;
        public Object lastKey;

        public DistinctUntilChangedSubscriber(EventObserver observer, KeyMapper keyMapper, KeyComparer keyComparer) {
            super(observer);
            this.keyMapper = keyMapper;
            this.keyComparer = keyComparer;
        }

        @Override
        public Object poll() {
            // Repeats until an item passes or the queue yields null, which is returned to mean no
            // item is ready. Example with keys A, A, B: the first poll returns the first A; the
            // next poll skips the second A and returns B.
            while (true) {
                Object poll = this.queue.poll();
                if (poll == null) {
                    return null;
                }
                Object apply = this.keyMapper.apply(poll);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = apply;
                    return poll;
                } else if (!this.keyComparer.test(this.lastKey, apply)) {
                    this.lastKey = apply;
                    return poll;
                } else {
                    this.lastKey = apply;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public void onNext(Object obj) {
            if (this.done) {
                return;
            }
            // In fused mode the item is forwarded as is, and filtering is left to poll when the
            // queue is drained.
            if (this.fusionMode != 0) {
                this.downstream.onNext(obj);
                return;
            }
            try {
                Object apply = this.keyMapper.apply(obj);
                if (this.hasLastKey) {
                    // The key is stored before the early return, so a run of equal keys keeps
                    // comparing against the latest one.
                    boolean test = this.keyComparer.test(this.lastKey, apply);
                    this.lastKey = apply;
                    if (test) {
                        return;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = apply;
                }
            } catch (Throwable th) {
                // A mapper or comparer failure goes to fail, and the item is not forwarded.
                fail(th);
                return;
            }
            this.downstream.onNext(obj);
        }
    }

    public DistinctUntilChangedOperator(UpstreamSource upstreamSource, KeyMapper keyMapper, KeyComparer keyComparer) {
        super(upstreamSource);
        this.keyMapper = keyMapper;
        this.keyComparer = keyComparer;
    }

    @Override
    public void subscribeActual(EventObserver observer) {
        this.source.subscribe(new DistinctUntilChangedSubscriber(observer, this.keyMapper, this.keyComparer));
    }
}
