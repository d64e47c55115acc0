/*
 * Serializes, merges, copies and freezes four rules and an editability flag for a cash account
 * order, extending BaseTransferObject directly rather than the order rule hierarchy. A frozen
 * DEFAULT instance is built at class initialization. writeTo and readFrom use a fixed order that
 * starts with the flag. Only amountRule and amountEditable have setters, so the two cost rules and
 * commissionRule change only through their public fields, readFrom, mergeFrom or copyTo.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Rules of an order on a cash account: the amount to spend.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CashAccountOrderValidationParamsTO extends BaseTransferObject {

    /**
     * Assigned before the static block below, since static initializers run in textual order and
     * makeReadOnly needs the instance to exist.
     */
    public static final CashAccountOrderValidationParamsTO DEFAULT = new CashAccountOrderValidationParamsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public ParameterRuleTO amountRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO buyProscpectiveCostRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO sellProscpectiveCostRule = ParameterRuleTO.DEFAULT;
    public ParameterRuleTO commissionRule = ParameterRuleTO.DEFAULT;
    /**
     * Declared last, so it is the last parameter of the all-args constructor, yet it is the first
     * value in the stream.
     */
    public boolean amountEditable = false;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        // Parent's data first, then the flag, then the four rules; readFrom follows exactly this
        // sequence.
        super.writeTo(out);
        out.writeBoolean(amountEditable);
        out.write(amountRule);
        out.write(buyProscpectiveCostRule);
        out.write(sellProscpectiveCostRule);
        out.write(commissionRule);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Read back first, matching writeTo; moving it breaks every rule read after it.
        amountEditable = in.readBoolean();
        amountRule = (ParameterRuleTO) in.readObject();
        buyProscpectiveCostRule = (ParameterRuleTO) in.readObject();
        sellProscpectiveCostRule = (ParameterRuleTO) in.readObject();
        commissionRule = (ParameterRuleTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // A source of another type throws ClassCastException here, after the parent's merge;
        // amountEditable is not merged and keeps this object's value.
        CashAccountOrderValidationParamsTO that = (CashAccountOrderValidationParamsTO) source;
        amountRule = MergeUtils.mergeObject(that.amountRule, amountRule);
        buyProscpectiveCostRule = MergeUtils.mergeObject(that.buyProscpectiveCostRule, buyProscpectiveCostRule);
        sellProscpectiveCostRule = MergeUtils.mergeObject(that.sellProscpectiveCostRule, sellProscpectiveCostRule);
        commissionRule = MergeUtils.mergeObject(that.commissionRule, commissionRule);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        // Source may be null, because every rule line tests it; with a null source target gets
        // this object's rule references rather than copies.
        CashAccountOrderValidationParamsTO that = (CashAccountOrderValidationParamsTO) source;
        CashAccountOrderValidationParamsTO copy = (CashAccountOrderValidationParamsTO) target;
        // Taken from this object, never from the source.
        copy.amountEditable = amountEditable;
        copy.amountRule = that != null ? MergeUtils.copyObject(that.amountRule, amountRule) : amountRule;
        copy.buyProscpectiveCostRule = that != null ? MergeUtils.copyObject(that.buyProscpectiveCostRule, buyProscpectiveCostRule) : buyProscpectiveCostRule;
        copy.sellProscpectiveCostRule = that != null ? MergeUtils.copyObject(that.sellProscpectiveCostRule, sellProscpectiveCostRule) : sellProscpectiveCostRule;
        copy.commissionRule = that != null ? MergeUtils.copyObject(that.commissionRule, commissionRule) : commissionRule;
    }

    @Override
    public boolean makeReadOnly() {
        // Freezes the rules, in reverse declaration order, only when the parent returns true. Each
        // rule is null-checked, since the public fields can be set to null directly.
        if (super.makeReadOnly()) {
            if (commissionRule != null) {
                commissionRule.makeReadOnly();
            }
            if (sellProscpectiveCostRule != null) {
                sellProscpectiveCostRule.makeReadOnly();
            }
            if (buyProscpectiveCostRule != null) {
                buyProscpectiveCostRule.makeReadOnly();
            }
            if (amountRule != null) {
                amountRule.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CashAccountOrderValidationParamsTO;
    }

    @Override
    public CashAccountOrderValidationParamsTO copy(TransferObject source) {
        // prepareCopy runs before the new instance exists; copyTo then fills the fresh object from
        // this one and the given source.
        prepareCopy();
        CashAccountOrderValidationParamsTO result = new CashAccountOrderValidationParamsTO();
        copyTo(source, result);
        return result;
    }

    public void setAmountRule(ParameterRuleTO amountRule) {
        checkWritable();
        // checkWritable runs before the value is stored, so a frozen instance such as DEFAULT is
        // checked before its field changes.
        this.amountRule = checkNotNull(amountRule);
    }

    public void setAmountEditable(boolean amountEditable) {
        checkWritable();
        this.amountEditable = amountEditable;
    }
}
