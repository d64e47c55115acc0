/*
 * Adapts a fixed boolean flag into a Function1 whose invoke passes the flag and the argument to
 * DescriptorUtilsKt.e and returns that result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DescriptorPredicate implements Function1 {
    public final boolean invert;

    public DescriptorPredicate(boolean invert) {
        this.invert = invert;
    }

    @Override
    public Object invoke(Object callableMemberDescriptor) {
        // The cast throws ClassCastException if the argument is not a CallableMemberDescriptor.
        return DescriptorUtilsKt.e(this.invert, (CallableMemberDescriptor) callableMemberDescriptor);
    }
}
