/*
 * Click action that, on each invoke, passes its stored property, KClassImpl.a value and KClassImpl
 * to KClassImpl.a.n and returns the result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassMemberInvoker implements ClickAction {
    public final LazyClassProperty property;
    public final KClassImpl.a descriptor;
    public final KClassImpl kClass;

    public KClassMemberInvoker(LazyClassProperty property, KClassImpl.a descriptor, KClassImpl kClass) {
        this.property = property;
        this.descriptor = descriptor;
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.a.n(property, descriptor, kClass);
    }
}
