/*
 * Wraps a double constant; its type resolves to the module's built-in double type, and it prints
 * as a Kotlin-style literal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleValue extends ValueWrapper {
    @Override
    public AbstractTypeBase transform(ModuleScope module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AbstractTypeBase doubleType = module.getBuiltIns().getDoubleType();
        Intrinsics.checkNotNullExpressionValue(doubleType, "getDoubleType(...)");
        return doubleType;
    }

    public DoubleValue(double d) {
        super(d);
    }

    @Override
    public String toString() {
        return ((Number) getValue()).doubleValue() + ".toDouble()";
    }
}
