/*
 * Zero-argument action that holds a class object and, on each invoke, returns KClassImpl.a.f
 * applied to it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassSupplier implements ClickAction {
    public final KClassImpl kClass;

    public KClassSupplier(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.f(this.kClass);
    }
}
