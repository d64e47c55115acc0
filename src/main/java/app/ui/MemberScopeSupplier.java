/*
 * Zero-argument action that holds a lazy Java class member scope and, on each invoke, returns the
 * result of r0 applied to it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeSupplier implements ClickAction {
    public final LazyJavaClassMemberScope scope;

    public MemberScopeSupplier(LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.r0(this.scope);
    }
}
