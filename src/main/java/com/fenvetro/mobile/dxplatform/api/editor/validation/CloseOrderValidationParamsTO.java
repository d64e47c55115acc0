/*
 * Carries the validation settings for closing an order: the inherited quantity rule and editable
 * flag plus one required-margin rule. Each stream, merge, copy, equality, hash and freeze method
 * calls the parent version first and then handles requiredMarginRule, so this field always sits
 * after the parent's data in the stream. A shared DEFAULT instance is built and frozen when the
 * class loads.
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

public class CloseOrderValidationParamsTO extends SizedOrderValidationParamsTO {

    /**
     * Starts as the shared ParameterRuleTO.DEFAULT object, so every new instance points at that
     * same rule until the field is reassigned.
     */
    public ParameterRuleTO requiredMarginRule = ParameterRuleTO.DEFAULT;

    /*
     * Default instance
     */
    public static final CloseOrderValidationParamsTO DEFAULT = new CloseOrderValidationParamsTO();

    static {
        // Freezes the default once at class load; through makeReadOnly below this also calls
        // makeReadOnly on the rule it holds.
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // Written after all parent fields; readFrom reads it back at the same position, so the two
        // methods must change together.
        out.write(requiredMarginRule);
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        // The cast requires base to be a CloseOrderValidationParamsTO, otherwise
        // ClassCastException; MergeUtils receives the incoming rule first and this object's rule
        // second.
        requiredMarginRule = MergeUtils.mergeObject(((CloseOrderValidationParamsTO)base).requiredMarginRule, requiredMarginRule);
    }

    @Override
    public void copyTo(TransferObject context, TransferObject into) {
        super.copyTo(context, into);
        CloseOrderValidationParamsTO intoValue = (CloseOrderValidationParamsTO) into;
        CloseOrderValidationParamsTO contextValue = (CloseOrderValidationParamsTO) context;
        // With a null context the copy receives the same rule reference, not a new object;
        // otherwise MergeUtils.copyObject works from the context's rule and this one.
        intoValue.requiredMarginRule = contextValue != null
                ? MergeUtils.copyObject(contextValue.requiredMarginRule, requiredMarginRule)
                : requiredMarginRule;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CloseOrderValidationParamsTO;
    }

    @Override
    public CloseOrderValidationParamsTO copy(TransferObject c) {
        // prepareCopy is called on this source before copyTo fills the newly constructed instance.
        prepareCopy();
        CloseOrderValidationParamsTO copy = new CloseOrderValidationParamsTO();
        copyTo(c, copy);
        return copy;
    }

    public ParameterRuleTO getRequiredMarginRule() {
        return requiredMarginRule;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CloseOrderValidationParamsTO))
            return false;
        CloseOrderValidationParamsTO other = (CloseOrderValidationParamsTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$requiredMarginRule = this.requiredMarginRule;
        Object other$requiredMarginRule = other.requiredMarginRule;
        if (this$requiredMarginRule == null ? other$requiredMarginRule != null
                : !this$requiredMarginRule.equals(other$requiredMarginRule))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 59-prime scheme as the parent classes, with a null rule adding 0. Example: parent
        // hash 7 and rule hash 3 give (1 * 59 + 7) * 59 + 3 = 3897.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $requiredMarginRule = this.requiredMarginRule;
        result = result * PRIME + ($requiredMarginRule == null ? 0 : $requiredMarginRule.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // When the parent call returns false the rule is left untouched and false is passed on.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(requiredMarginRule)) {
            requiredMarginRule.makeReadOnly();
        }
        return true;
    }

    @Override
    public String toString() {
        return "CloseOrderValidationParamsTO(super=" + super.toString() + ", requiredMarginRule=" + this.requiredMarginRule
                + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Mirrors writeTo: parent fields first, then one object cast to ParameterRuleTO, which
        // throws ClassCastException if the stream holds another type here.
        requiredMarginRule = (ParameterRuleTO) in.readObject();
    }

}
