/*
 * Abstract base that adds a quantity rule and a quantity-editable flag to the order validation
 * parameters. Each method calls the parent version first and then handles these two fields, so in
 * the stream quantityEditable and quantityRule follow the parent's data, and subclasses append
 * theirs after them. Concrete subclasses must supply canEqual.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public abstract class SizedOrderValidationParamsTO extends OrderValidationParamsTO {

    /**
     * Shared ParameterRuleTO.DEFAULT object until the field is reassigned.
     */
    public ParameterRuleTO quantityRule = ParameterRuleTO.DEFAULT;

    public boolean quantityEditable = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeBoolean(quantityEditable);
        // Flag before rule; readFrom must read in the same order.
        out.write(quantityRule);
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        // Only quantityRule is merged, incoming value first; quantityEditable keeps this object's
        // value. base must be a SizedOrderValidationParamsTO or the cast throws.
        quantityRule = MergeUtils.mergeObject(((SizedOrderValidationParamsTO) base).quantityRule, quantityRule);
    }

    @Override
    public void copyTo(TransferObject context, TransferObject into) {
        super.copyTo(context, into);
        SizedOrderValidationParamsTO intoValue = (SizedOrderValidationParamsTO) into;
        SizedOrderValidationParamsTO contextValue = (SizedOrderValidationParamsTO) context;
        // The flag is copied directly; with a null context the rule is the same reference,
        // otherwise MergeUtils.copyObject works from the context's rule and this one.
        intoValue.quantityEditable = quantityEditable;
        intoValue.quantityRule = contextValue != null
                ? MergeUtils.copyObject(contextValue.quantityRule, quantityRule)
                : quantityRule;
    }

    @Override
    public abstract boolean canEqual(final Object other);

    public ParameterRuleTO getQuantityRule() {
        return quantityRule;
    }

    public boolean isQuantityEditable() {
        return quantityEditable;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SizedOrderValidationParamsTO)) return false;
        final SizedOrderValidationParamsTO other = (SizedOrderValidationParamsTO) o;
        // Symmetric check: the other object's canEqual must also accept this one.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$quantityRule = this.quantityRule;
        final Object other$quantityRule = other.quantityRule;
        if (this$quantityRule == null ? other$quantityRule != null : !this$quantityRule.equals(other$quantityRule))
            return false;
        if (this.quantityEditable != other.quantityEditable) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $quantityRule = this.quantityRule;
        result = result * PRIME + ($quantityRule == null ? 0 : $quantityRule.hashCode());
        // true adds 79 and false 97. Example: with parent hash 0 and rule hash 0, result goes 59,
        // then 3481, then 3481 * 59 + 97 = 205476 for a non-editable quantity.
        result = result * PRIME + (this.quantityEditable ? 79 : 97);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // A false parent result returns false before the rule is frozen.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(quantityRule)) {
            quantityRule.makeReadOnly();
        }
        return true;
    }

    @Override
    public String toString() {
        return "SizedOrderValidationParamsTO(super=" + super.toString() + ", quantityRule=" + this.quantityRule +
               ", quantityEditable=" + this.quantityEditable + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        quantityEditable = in.readBoolean();
        // The cast throws ClassCastException if the stream holds another type at this position.
        quantityRule = (ParameterRuleTO) in.readObject();
    }
}
