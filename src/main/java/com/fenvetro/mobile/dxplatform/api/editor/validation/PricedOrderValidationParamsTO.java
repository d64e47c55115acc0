/*
 * Abstract base for validation settings of orders that carry a price: buy and sell price rules, a
 * required-margin rule, nested cash-account settings, a default side, and price and side editable
 * flags, on top of the inherited quantity data. writeTo and readFrom lay these fields out in name
 * order after the parent's, and the cash-account block appears only on wire format 39 or higher.
 * mergeFrom, copyTo, equals, hashCode and makeReadOnly each call the parent version first, then
 * handle this class's fields. Concrete subclasses supply canEqual.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public abstract class PricedOrderValidationParamsTO extends SizedOrderValidationParamsTO {

    // ==========================================================================
    // PARAMETERS TO VALIDATE AGAINST
    // ==========================================================================

    public ParameterRuleTO buyPriceRule = ParameterRuleTO.DEFAULT;
    /**
     * The three rules start as the shared ParameterRuleTO.DEFAULT object and the cash-account
     * settings as CashAccountOrderValidationParamsTO.DEFAULT, so fresh instances share these
     * objects until the fields are reassigned.
     */
    public ParameterRuleTO sellPriceRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO requiredMarginRule = ParameterRuleTO.DEFAULT;
    public CashAccountOrderValidationParamsTO cashAccountOrderValidation =
        CashAccountOrderValidationParamsTO.DEFAULT;

    /**
     * The two booleans start false; mergeFrom leaves them alone and copyTo assigns them straight
     * across.
     */
    public boolean priceEditable;

    /** Default order side */
    public OrderOperationEnum defaultSide = OrderOperationEnum.BUY;
    public boolean sideEditable;

    public PricedOrderValidationParamsTO() {
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // The stream format number decides which optional fields are written, and readFrom must
        // test the same threshold.
        final int wireFormat = out.getFormat();
        out.write(buyPriceRule);
        // Cash-account settings travel only from format 39 on; on format 38 the stream goes
        // straight from buyPriceRule to defaultSide.
        if (wireFormat >= 39) {
            out.write(cashAccountOrderValidation);
        }
        // The remaining fields keep name order, matching readFrom one for one.
        out.write(defaultSide);
        out.writeBoolean(priceEditable);
        out.write(requiredMarginRule);
        out.write(sellPriceRule);
        out.writeBoolean(sideEditable);
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        // Requires base to be a PricedOrderValidationParamsTO, otherwise ClassCastException.
        PricedOrderValidationParamsTO from = (PricedOrderValidationParamsTO) base;
        // Only the object fields are merged, incoming value first; priceEditable and sideEditable
        // keep this object's values.
        buyPriceRule = MergeUtils.mergeObject(from.buyPriceRule, buyPriceRule);
        cashAccountOrderValidation =
            MergeUtils.mergeObject(from.cashAccountOrderValidation, cashAccountOrderValidation);
        defaultSide = MergeUtils.mergeObject(from.defaultSide, defaultSide);
        requiredMarginRule = MergeUtils.mergeObject(from.requiredMarginRule, requiredMarginRule);
        sellPriceRule = MergeUtils.mergeObject(from.sellPriceRule, sellPriceRule);
    }

    @Override
    public void copyTo(TransferObject context, TransferObject into) {
        super.copyTo(context, into);
        PricedOrderValidationParamsTO intoValue = (PricedOrderValidationParamsTO) into;
        PricedOrderValidationParamsTO contextValue = (PricedOrderValidationParamsTO) context;
        // With a null context every object field of the copy shares this object's reference;
        // otherwise MergeUtils.copyObject works from the context's value and this one.
        intoValue.buyPriceRule = contextValue != null
                ? MergeUtils.copyObject(contextValue.buyPriceRule, buyPriceRule)
                : buyPriceRule;
        intoValue.cashAccountOrderValidation = contextValue != null
                ? MergeUtils.copyObject(contextValue.cashAccountOrderValidation, cashAccountOrderValidation)
                : cashAccountOrderValidation;
        intoValue.defaultSide = contextValue != null
                ? MergeUtils.copyObject(contextValue.defaultSide, defaultSide)
                : defaultSide;
        // Booleans are copied directly, with no context lookup.
        intoValue.priceEditable = priceEditable;
        intoValue.requiredMarginRule = contextValue != null
                ? MergeUtils.copyObject(contextValue.requiredMarginRule, requiredMarginRule)
                : requiredMarginRule;
        intoValue.sellPriceRule = contextValue != null
                ? MergeUtils.copyObject(contextValue.sellPriceRule, sellPriceRule)
                : sellPriceRule;
        intoValue.sideEditable = sideEditable;
    }

    /**
     * Buy price rule
     * 
     * @return Buy price rule
     */
    public ParameterRuleTO getBuyPriceRule() {
        return buyPriceRule;
    }

    public CashAccountOrderValidationParamsTO getCashAccountOrderValidation() {
        return cashAccountOrderValidation;
    }

    public OrderOperationEnum getDefaultSide() {
        return defaultSide;
    }

    public ParameterRuleTO getRequiredMarginRule() {
        return requiredMarginRule;
    }

    public ParameterRuleTO getSellPriceRule() {
        return sellPriceRule;
    }

    public boolean isPriceEditable() {
        return priceEditable;
    }

    public boolean isSideEditable() {
        return sideEditable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PricedOrderValidationParamsTO))
            return false;
        PricedOrderValidationParamsTO other = (PricedOrderValidationParamsTO) o;
        // The other object's canEqual must accept this one, so a subclass that narrows canEqual is
        // not equal to a plain parent instance.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        ParameterRuleTO this$buyPriceRule = buyPriceRule;
        ParameterRuleTO other$buyPriceRule = other.buyPriceRule;
        if (this$buyPriceRule == null ? other$buyPriceRule != null
                : !this$buyPriceRule.equals(other$buyPriceRule))
            return false;
        ParameterRuleTO this$sellPriceRule = sellPriceRule;
        ParameterRuleTO other$sellPriceRule = other.sellPriceRule;
        if (this$sellPriceRule == null ? other$sellPriceRule != null
                : !this$sellPriceRule.equals(other$sellPriceRule))
            return false;
        ParameterRuleTO this$requiredMarginRule = requiredMarginRule;
        ParameterRuleTO other$requiredMarginRule = other.requiredMarginRule;
        if (this$requiredMarginRule == null ? other$requiredMarginRule != null
                : !this$requiredMarginRule.equals(other$requiredMarginRule))
            return false;
        CashAccountOrderValidationParamsTO this$cashAccountOrderValidation = cashAccountOrderValidation;
        CashAccountOrderValidationParamsTO other$cashAccountOrderValidation =
            other.cashAccountOrderValidation;
        if (this$cashAccountOrderValidation == null ? other$cashAccountOrderValidation != null
                : !this$cashAccountOrderValidation.equals(other$cashAccountOrderValidation))
            return false;
        // Fields are compared one by one and the first difference returns false; references are
        // compared null-safely, booleans by value.
        if (priceEditable != other.priceEditable)
            return false;
        Object this$defaultSide = defaultSide;
        Object other$defaultSide = other.defaultSide;
        if (this$defaultSide == null ? other$defaultSide != null
                : !this$defaultSide.equals(other$defaultSide))
            return false;
        if (sideEditable != other.sideEditable)
            return false;
        return true;
    }

    @Override
    public abstract boolean canEqual(Object other);

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $buyPriceRule = buyPriceRule;
        result = result * PRIME + ($buyPriceRule == null ? 0 : $buyPriceRule.hashCode());
        final Object $sellPriceRule = sellPriceRule;
        result = result * PRIME + ($sellPriceRule == null ? 0 : $sellPriceRule.hashCode());
        final Object $requiredMarginRule = requiredMarginRule;
        result =
            result * PRIME + ($requiredMarginRule == null ? 0 : $requiredMarginRule.hashCode());
        final Object $cashAccountOrderValidation = cashAccountOrderValidation;
        result = result * PRIME +
                 ($cashAccountOrderValidation == null ? 0 : $cashAccountOrderValidation.hashCode());
        // Booleans add 79 for true and 97 for false. Example: if result is 10 before this step,
        // priceEditable true gives 10 * 59 + 79 = 669 and false gives 10 * 59 + 97 = 687.
        result = result * PRIME + (priceEditable ? 79 : 97);
        final Object $defaultSide = defaultSide;
        result = result * PRIME + ($defaultSide == null ? 0 : $defaultSide.hashCode());
        result = result * PRIME + (sideEditable ? 79 : 97);
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // A false parent result returns false before any nested object is frozen.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(buyPriceRule)) {
            buyPriceRule.makeReadOnly();
        }
        if (Objects.nonNull(cashAccountOrderValidation)) {
            cashAccountOrderValidation.makeReadOnly();
        }
        // The enum value defaultSide is also given makeReadOnly, like the nested rule and settings
        // objects; the booleans need no freezing.
        if (Objects.nonNull(defaultSide)) {
            defaultSide.makeReadOnly();
        }
        if (Objects.nonNull(requiredMarginRule)) {
            requiredMarginRule.makeReadOnly();
        }
        if (Objects.nonNull(sellPriceRule)) {
            sellPriceRule.makeReadOnly();
        }
        return true;
    }

    @Override
    public String toString() {
        return "PricedOrderValidationParamsTO(super=" + super.toString() + ", buyPriceRule=" +
               buyPriceRule + ", sellPriceRule=" + sellPriceRule + ", requiredMarginRule=" +
               requiredMarginRule + ", cashAccountOrderValidation=" + cashAccountOrderValidation +
               ", priceEditable=" + priceEditable + ", defaultSide=" + defaultSide +
               ", sideEditable=" + sideEditable + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Uses the same format test as writeTo; below 39 cashAccountOrderValidation is not read
        // and keeps the value this instance already held.
        final int wireFormat = in.getFormat();
        buyPriceRule = (ParameterRuleTO) in.readObject();
        if (wireFormat >= 39) {
            cashAccountOrderValidation = (CashAccountOrderValidationParamsTO) in.readObject();
        }
        // Each cast throws ClassCastException if the stream holds a different type at that
        // position.
        defaultSide = (OrderOperationEnum) in.readObject();
        priceEditable = in.readBoolean();
        requiredMarginRule = (ParameterRuleTO) in.readObject();
        sellPriceRule = (ParameterRuleTO) in.readObject();
        sideEditable = in.readBoolean();
    }

}
