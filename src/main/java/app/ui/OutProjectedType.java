/*
 * Star projection whose type is the built-ins' nullable Any type and whose kind is always OUT
 * variance. Refinement leaves it unchanged and returns the same instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class OutProjectedType extends ProjectionBase {
    public final TradeType type;

    public OutProjectedType(BuiltInTypes kotlinBuiltIns) {
        super();
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        SimpleTradeType nullableAnyType = kotlinBuiltIns.getNullableAnyType();
        // A null from the built-ins throws at construction time instead of later.
        Intrinsics.checkNotNullExpressionValue(nullableAnyType, "getNullableAnyType(...)");
        this.type = nullableAnyType;
    }

    @Override
    public Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public Projection refine(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The stored type is fixed, so refining has nothing to change and returns this.
        return this;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }

    @Override
    public TradeType getType() {
        return this.type;
    }
}
