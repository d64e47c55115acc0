/*
 * Singleton function object that casts its argument to ChainableStep and returns the result of
 * DescriptorUtilsKt.c applied to it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DescriptorUtilsFunction implements UnaryFunction {
    public static final DescriptorUtilsFunction INSTANCE = new DescriptorUtilsFunction();

    @Override
    public Object invoke(Object o) {
        return DescriptorUtilsKt.c((ChainableStep) o);
    }
}
