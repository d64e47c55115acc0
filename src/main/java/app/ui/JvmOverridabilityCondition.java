/*
 * An extra overridability rule, applied for both contract directions, that only judges pairs of
 * same-named function-like descriptors. It decides by whether each side passes
 * JvmNameChecks.isSpecial.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class JvmOverridabilityCondition implements ExternalOverridabilityCondition {
    @Override
    public ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public ExternalOverridabilityCondition.Result isOverridable(kotlin.reflect.jvm.internal.impl.descriptors.a superDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.a subDescriptor, ClassLikeDescriptor subClassDescriptor) {
        Contracts.requireParam(superDescriptor, "superDescriptor");
        Contracts.requireParam(subDescriptor, "subDescriptor");
        // Any pair that is not two function-like descriptors gets UNKNOWN, meaning this rule gives
        // no verdict.
        if (!(subDescriptor instanceof FunctionDescriptorLike) || !(superDescriptor instanceof FunctionDescriptorLike)) {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }
        FunctionDescriptorLike subFunction = (FunctionDescriptorLike) subDescriptor;
        FunctionDescriptorLike superFunction = (FunctionDescriptorLike) superDescriptor;
        // Different names give UNKNOWN as well.
        if (!Contracts.areEqual(subFunction.getName(), superFunction.getName())) {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }
        // Both special gives OVERRIDABLE and neither special gives UNKNOWN. Exactly one special,
        // for example a special sub with a plain super, gives INCOMPATIBLE, so a special function
        // never pairs with a plain one of the same name.
        if (JvmNameChecks.isSpecial(subFunction) && JvmNameChecks.isSpecial(superFunction)) {
            return ExternalOverridabilityCondition.Result.OVERRIDABLE;
        }
        if (!JvmNameChecks.isSpecial(subFunction) && !JvmNameChecks.isSpecial(superFunction)) {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }
        return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
    }
}
