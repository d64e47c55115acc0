/*
 * Adapts one static call to the Function1 interface. It keeps a descriptor and a member scope.
 * Each invoke casts its argument to ProtoMember and passes all three to
 * LazyJavaClassMemberScope.o0, returning its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class DescriptorInvoker implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;
    public final LazyJavaClassMemberScope memberScope;

    public DescriptorInvoker(kotlin.reflect.jvm.internal.impl.descriptors.g descriptor, LazyJavaClassMemberScope memberScope) {
        this.descriptor = descriptor;
        this.memberScope = memberScope;
    }

    @Override
    public Object invoke(Object proto) {
        return LazyJavaClassMemberScope.o0(this.descriptor, this.memberScope, (ProtoMember) proto);
    }
}
