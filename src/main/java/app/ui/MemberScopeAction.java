/*
 * Click action pairing a lazy Java class member scope with member info; invoking it passes both
 * stored values to the scope class's static i0 and returns that result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeAction implements ClickAction {
    public final LazyJavaClassMemberScope scope;
    public final JavaMemberInfo descriptor;

    public MemberScopeAction(LazyJavaClassMemberScope scope, JavaMemberInfo name) {
        this.scope = scope;
        this.descriptor = name;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.i0(scope, descriptor);
    }
}
