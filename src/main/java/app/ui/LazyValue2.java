/*
 * Computes a value on the first get and caches it. Double-checked locking over volatile fields
 * means concurrent first callers run the supplier only once.
 */
package app.ui;

public class LazyValue2
implements ValueProvider2 {
    /**
     * Sentinel distinct from any supplier result, so even a null result counts as computed.
     */
    public static final Object UNSET = new Object();
    public volatile Object cachedValue;
    public volatile ValueProvider2 supplier;

    public LazyValue2(ValueProvider2 valueProvider) {
        this.cachedValue = UNSET;
        this.supplier = valueProvider;
    }

    @Override
    public Object get() {
        Object current;
        Object result = current = this.cachedValue;
        if (current == UNSET) {
            Object lock = this;
            synchronized (lock) {
                Object value;
                Object latest;
                value = latest = this.cachedValue;
                if (latest == UNSET) {
                    value = this.supplier.get();
                    this.cachedValue = value;
                    // Dropping the supplier lets it be collected; the cache is already set, so it
                    // is never needed again.
                    this.supplier = null;
                }
                return value;
            }
        }
        return result;
    }
}
