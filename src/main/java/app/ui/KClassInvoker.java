/*
 * Click action that keeps one KClassImpl and, when invoked, returns the result of a static call on
 * it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassInvoker implements ClickAction {

    public final KClassImpl kClass;

    public KClassInvoker(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.d(this.kClass);
    }

}
