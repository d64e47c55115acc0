/*
 * Od0 whose invoke returns LS.c.k applied to the stored key and store.
 */
package app.ui;

public class LazyInvoker2 implements Od0 {
    public final LS.c key;
    public final LS store;

    public LazyInvoker2(LS.c key, LS store) {
        this.key = key;
        this.store = store;
    }

    @Override
    public Object invoke() {
        return ((LS.c) null).k(key, store);
    }
}
