/*
 * Implements a numeric order-entry field that keeps separate buy-side and sell-side precision,
 * input regex and rule checker. All edits go to a single OrderEntryValue, which gets both rule
 * checkers at construction. Callers pass the side as a boolean, and side() maps it to the index
 * the value expects. Rules arrive later through setRulesDescriptor. dependsOn links this field's
 * value to other fields' values so it is recomputed when they change. Reads replace NaN or
 * infinite values with zero.
 */
package com.fenvetro.dxmarket.client.model.order.cash;

import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueParamsResolver;
import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;
import com.fenvetro.pipestone.common.api.Decimal;

public class OrderEntryDecimalFieldImpl implements OrderEntryDecimalField {

    /**
     * Used here for display, and also handed to both rule checkers and to the value.
     */
    DecimalFormatter decimalFormatter;
    /**
     * Constructors that take no regex pass empty strings for both sides.
     */
    private final String buyInputValidationRegex;
    private final String sellInputValidationRegex;
    private final int buyPrecision;
    private final int sellPrecision;
    private final OrderEntryValueListener listener;

    /**
     * These stay without a rule until setRulesDescriptor fills them. The same instances are handed
     * to the value and to every field this one depends on.
     */
    private final ParameterRuleChecker buyRule;
    private final ParameterRuleChecker sellRule;

    /**
     * Created once and never replaced, so dependents registered through dependsOn keep pointing at
     * it.
     */
    private final OrderEntryValue value;

    public OrderEntryDecimalFieldImpl(DecimalFormatter decimalFormatter,
                                      int violatedBoundsMode,
                                      OrderEntryValueParamsResolver decimalParamsResolver,
                                      OrderEntryValueListener listener,
                                      int precision) {
        // A single precision is applied to both sides.
        this(decimalFormatter, violatedBoundsMode, decimalParamsResolver, listener, precision, precision);
    }

    public OrderEntryDecimalFieldImpl(DecimalFormatter decimalFormatter,
                                      int violatedBoundsMode,
                                      OrderEntryValueParamsResolver decimalParamsResolver,
                                      OrderEntryValueListener listener,
                                      int buyPrecision,
                                      int sellPrecision) {
        // Builds the field with no input regexes, using the given per-side precisions.
        this(decimalFormatter, violatedBoundsMode, decimalParamsResolver, listener, "", "", buyPrecision, sellPrecision);
    }

    public OrderEntryDecimalFieldImpl(DecimalFormatter decimalFormatter,
                                      int violatedBoundsMode,
                                      OrderEntryValueParamsResolver decimalParamsResolver,
                                      OrderEntryValueListener listener,
                                      String inputValidationRegex,
                                      int precision) {
        // One regex and one precision are shared by both sides.
        this(decimalFormatter, violatedBoundsMode, decimalParamsResolver, listener, inputValidationRegex, inputValidationRegex, precision, precision);
    }

    public OrderEntryDecimalFieldImpl(DecimalFormatter decimalFormatter,
                                      int violatedBoundsMode,
                                      OrderEntryValueParamsResolver decimalParamsResolver,
                                      OrderEntryValueListener listener,
                                      String buyInputValidationRegex,
                                      String sellInputValidationRegex,
                                      int buyPrecision,
                                      int sellPrecision) {
        this.decimalFormatter = decimalFormatter;
        this.buyInputValidationRegex = buyInputValidationRegex;
        this.sellInputValidationRegex = sellInputValidationRegex;
        this.buyPrecision = buyPrecision;
        this.sellPrecision = sellPrecision;
        this.listener = listener;
        
        // Both checkers share the formatter and bounds mode and differ only in the rule set on
        // them later.
        buyRule = new BinaryParameterRuleChecker(decimalFormatter);
        sellRule = new BinaryParameterRuleChecker(decimalFormatter);

        buyRule.setViolatedBoundsMode(violatedBoundsMode);
        sellRule.setViolatedBoundsMode(violatedBoundsMode);

        // Starts with the buy precision whatever side is active; refreshValue switches it when the
        // side changes.
        value = new OrderEntryValue(buyRule, sellRule, buyPrecision, listener, decimalParamsResolver, decimalFormatter);
    }

    public int getBuyPrecision() {
        return buyPrecision;
    }

    public int getSellPrecision() {
        return sellPrecision;
    }

    public String getStringValue() {
        // A NaN or infinite value is displayed as a formatted zero instead of being passed to the
        // formatter.
        if (Decimal.isNaN(value.getDecimalValue()) || Decimal.isInfinite(value.getDecimalValue()))
            return decimalFormatter.formatLongDecimal(Decimal.compose(0.0));
        return decimalFormatter.formatLongDecimal(value.getDecimalValue());
    }

    /**
     * Same zero substitution as getStringValue, for callers that read the raw long.
     */
    public long getDecimalValue() {
        if (Decimal.isNaN(value.getDecimalValue()) || Decimal.isInfinite(value.getDecimalValue()))
            return Decimal.compose(0.0);
        return value.getDecimalValue();
    }

    /**
     * Registers this field's value, together with its buy and sell checkers, on each source
     * field's value. For example, spend.dependsOn(price, quantity) makes spend recompute when
     * either price or quantity changes.
     */
    public void dependsOn(OrderEntryDecimalField... fields) {
        for (OrderEntryDecimalField field : fields) {
            field.getValue().addDependentValue(value, buyRule, sellRule);
        }
    }

    public OrderEntryValue getValue() {
        return value;
    }

    /**
     * Resets first, then refreshes against the new side's rules, then applies that side's
     * precision. Only the precision change depends on the boolean directly.
     */
    public void refreshValue(boolean buy) { //on switcher state change
        value.reset();
        value.refresh(side(buy));
        if (buy) value.setPrecision(buyPrecision);
        else value.setPrecision(sellPrecision);
    }

    /**
     * The regex is chosen by side, so buy and sell input can accept different formats.
     */
    public void setStringValue(String stringValue, boolean buy) {
        String inputValidationRegex = buy ? this.buyInputValidationRegex : this.sellInputValidationRegex;
        value.setNewValueFromInput(side(buy), stringValue, inputValidationRegex);
    }

    /**
     * Sends the stored value as it is; unlike getDecimalValue, NaN or infinity is not replaced by
     * zero.
     */
    public void sendUpdate() {
        listener.valueUpdated(value.getDecimalValue());
    }

    /**
     * Both the buy and sell rules are always replaced. The buy flag only picks the side refreshed
     * when updateValue is true.
     */
    public void setRulesDescriptor(DecimalFieldDescriptorTO decimalValue, boolean buy, boolean updateValue) {
        buyRule.setRule(decimalValue.getBuyRule());
        sellRule.setRule(decimalValue.getSellRule());
        if (updateValue) {
            value.refresh(side(buy));
        }
    }

    /**
     * Steps using the active side's regex, so a stepped value goes through the same input format
     * as typed text.
     */
    public void stepValue(boolean up, boolean buy) {
        String regex = buy ? this.buyInputValidationRegex : this.sellInputValidationRegex;
        value.step(side(buy), up, regex);
    }

    // Side index used by OrderEntryValue: 0 for buy, 1 for sell
    private int side(boolean buy) {
        return buy ? 0 : 1;
    }

}
