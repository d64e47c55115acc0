/*
 * Caches the first object a wrapped provider produces and returns that same object on every later
 * get. It uses double-checked locking on the volatile instance field.
 */
package app.ui;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object instance;

    public ScopedProvider(InstanceProvider supplier) {
        instance = UNINITIALIZED;
        delegate = supplier;
    }

    /**
     * A provider that is already scoped is returned as is, so wrapping never adds a second cache
     * layer.
     */
    public static InstanceProvider of(InstanceProvider supplier) {
        NullCheck.check(supplier);
        return supplier instanceof ScopedProvider ? supplier : new ScopedProvider(supplier);
    }

    @Override
    public Object get() {
        Object fn = instance;
        Object fn2 = UNINITIALIZED;
        if (fn == fn2) {
            synchronized (this) {
                fn = instance;
                if (fn == fn2) {
                    fn = delegate.get();
                    instance = ScopedProvider.resolve(instance, fn);
                    // The delegate is needed only once; clearing it drops the reference to the
                    // supplier.
                    delegate = null;
                }
                return fn;
            }
        }
        return fn;
    }

    /**
     * A reentrant get inside delegate.get may already have set instance. The outer result is
     * accepted only if it is that same object.
     */
    public static Object resolve(Object ref, Object value) {
        if (ref == UNINITIALIZED) {
            return value;
        }
        if (ref == value) {
            return value;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + ref + " & " + value + ". This is likely due to a circular dependency.");
    }
}
