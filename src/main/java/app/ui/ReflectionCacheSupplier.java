/*
 * Defers a cache computation: each invoke runs ReflectionCache.compute on the held cache and
 * returns its result.
 */
package app.ui;

public class ReflectionCacheSupplier implements Function0 {
    public final ReflectionCache owner;

    public ReflectionCacheSupplier(ReflectionCache owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ReflectionCache.compute(this.owner);
    }
}
