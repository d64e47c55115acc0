/*
 * Holds one PrimitiveType. Each invoke returns PrimitiveType.g applied to it; no result is kept
 * between calls.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveTypeProvider implements ClickAction {
    public final PrimitiveType primitiveType;

    public PrimitiveTypeProvider(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Object invoke() {
        return PrimitiveType.g(this.primitiveType);
    }
}
