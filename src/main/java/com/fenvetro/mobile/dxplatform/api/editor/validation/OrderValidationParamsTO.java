/*
 * Abstract root of the validation parameter objects; it adds no fields, so equality and hashing
 * defer to BaseTransferObject after the type and canEqual checks.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

public abstract class OrderValidationParamsTO extends BaseTransferObject {

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderValidationParamsTO)) return false;
        final OrderValidationParamsTO other = (OrderValidationParamsTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    /**
     * Each concrete subclass states which types it may equal; equals asks the other object's
     * canEqual so the comparison stays symmetric.
     */
    public abstract boolean canEqual(final Object other);

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OrderValidationParamsTO(super=" + super.toString() + ")";
    }
}
