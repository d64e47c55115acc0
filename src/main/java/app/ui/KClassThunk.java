/*
 * Holds a KClassImpl and, on each invoke, passes it to KClassImpl.a.g and returns that result
 * without caching it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassThunk implements ClickAction {
    public final KClassImpl klass;

    public KClassThunk(KClassImpl klass) {
        this.klass = klass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.g(klass);
    }
}
