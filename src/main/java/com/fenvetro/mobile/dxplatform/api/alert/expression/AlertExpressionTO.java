package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

/**
 * Abstract class representing alert expression.
 * Known expression implementations:
 *  1) {@link ComparisonExpressionTO}
 *  2) {@link ArithmeticExpressionTO}
 */
@SuppressWarnings("all")
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public abstract class AlertExpressionTO extends BaseTransferObject{

    /**
     * Each subclass checks its own type so generated equals treats a comparison and an arithmetic
     * expression as unequal even with matching fields.
     */
    public abstract boolean canEqual(Object other);
}
