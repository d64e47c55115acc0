/*
 * Models a cash order as linked decimal fields for price, spend, receive, fee and total spend,
 * plus a buy/sell direction. Editing spend makes receive derive from spend and price, and editing
 * receive does the reverse. Fee and total spend always derive from the pair. Switching side
 * refreshes every field and carries the old receive text over as the new spend. Server validation
 * params set each field's rules and the available funds for both currencies, and the getters pick
 * the pair that matches the current side.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.CashOrderErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ErrorBuilder;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.model.order.cash.CashOrderEntryBuySellFieldImpl;
import com.fenvetro.dxmarket.client.model.order.cash.OrderEntryBuySellField;
import com.fenvetro.dxmarket.client.model.order.cash.OrderEntryDecimalField;
import com.fenvetro.dxmarket.client.model.order.cash.OrderEntryDecimalFieldImpl;
import com.fenvetro.dxmarket.client.model.order.cash.WithFee;
import com.fenvetro.dxmarket.client.model.order.cash.WithReceive;
import com.fenvetro.dxmarket.client.model.order.cash.WithSide;
import com.fenvetro.dxmarket.client.model.order.cash.WithSpend;
import com.fenvetro.dxmarket.client.model.order.cash.WithTotalSpend;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.cash.AbstractCashOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.common.api.Decimal;

public abstract class AbstractCashOrder extends AbstractOrder implements WithTotalSpend, WithFee, WithSpend, WithReceive, WithSide {

    public AbstractCashOrder(OrderEditorModel model, OrderEntryTypeTO orderType) {
        super(model, orderType);
        int violatedBoundsMode = getModel().getOrderFactory().getViolatedBoundsMode();
        // Both field precisions are capped by the precision of the minimum increment. For example,
        // an increment of 0.01 caps them at 2.
        int modelQuotePrecision = Math.min(minIncrementPrecision(), baseCurrencyPrecision());
        int modelBasePrecision = Math.min(minIncrementPrecision(), getInstrumentPrecision());
        fee = new OrderEntryDecimalFieldImpl(getDecimalFormatter(), violatedBoundsMode, getParamsResolver(), new FeeValueListener(model, this),
                metricsPrecision());
        // Spend takes the base regex and precision first and the quote ones second. Receive below
        // gets the same pair in reverse order.
        spend = new OrderEntryDecimalFieldImpl(getDecimalFormatter(), violatedBoundsMode, getParamsResolver(),
                new SpendValueListener(model, this), composeQuantityRegex(modelBasePrecision), composeQuantityRegex(modelQuotePrecision),
                modelBasePrecision, modelQuotePrecision);
        receive = new OrderEntryDecimalFieldImpl(getDecimalFormatter(), violatedBoundsMode, getParamsResolver(),
                new ReceiveValueListener(model, this), composeQuantityRegex(modelQuotePrecision), composeQuantityRegex(modelBasePrecision),
                modelQuotePrecision, modelBasePrecision);
        totalSpend = new OrderEntryDecimalFieldImpl(getDecimalFormatter(), violatedBoundsMode, getParamsResolver(),
                new TotalSpendValueListener(model, this), metricsPrecision());
        price = new OrderEntryDecimalFieldImpl(getDecimalFormatter(), violatedBoundsMode, getParamsResolver(), new CashPriceValueListener(model, this),
                getModel().getOrderFactory().composePriceRegex(getInstrumentPrecision()), getInstrumentPrecision());
        direction = new CashOrderEntryBuySellFieldImpl(model, this, true);
        // fee follows spend and receive
        fee.dependsOn(spend, receive);
        // total spend follows spend, fee and receive
        totalSpend.dependsOn(spend, fee, receive);
    }

    /**
     * Both fund amounts are overwritten on every updateImpl and are zero until the first one.
     */
    long availableFundsBaseCurrency;
    long availableFundsQuoteCurrency;
    OrderEntryDecimalField fee;
    OrderEntryDecimalField spend;
    OrderEntryDecimalField receive;
    OrderEntryDecimalField totalSpend;
    OrderEntryDecimalField price;
    OrderEntryBuySellField direction;

    /**
     * The base updateWith skips quantity-rule extraction for AbstractCashOrder instances, so this
     * null is never used there.
     */
    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO validationParams) {
        return null;
    }

    protected ErrorBuilder getErrorBuilder() {
        return new CashOrderErrorBuilder(getModel(), this, spend, price, receive, getPipSize());
    }

    @Override
    public boolean isBuy() {
        return direction.getBuy();
    }

    @Override
    public void setBuy(boolean buy) {
        // A call with the current side does nothing.
        if (buy != isBuy()) {
            // Receive text is captured before the refreshes change it, because after the flip it
            // becomes the new spend.
            String receiveString = receive.getStringValue();
            direction.setBuy(buy);
            price.refreshValue(buy);
            spend.refreshValue(buy);
            receive.refreshValue(buy);
            fee.refreshValue(buy);
            totalSpend.refreshValue(buy);
            // setSpend also rewires the dependencies so that receive is recomputed from the
            // carried-over spend and the new price.
            setSpend(receiveString);
            spend.sendUpdate();
        }
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        // The cast fails with ClassCastException if the params are not cash params.
        AbstractCashOrderValidationParamsTO cashParams = (AbstractCashOrderValidationParamsTO) params;
        price.setRulesDescriptor(cashParams.getPrice(), isBuy(), true);
        spend.setRulesDescriptor(cashParams.getSpend(), isBuy(), false);
        receive.setRulesDescriptor(cashParams.getReceive(), isBuy(), false);
        fee.setRulesDescriptor(cashParams.getFee(), isBuy(), true);
        totalSpend.setRulesDescriptor(cashParams.getTotalSpend(), isBuy(), true);
        // Only the Decimal value of each available-funds field is kept.
        availableFundsBaseCurrency = cashParams.getAvailableFundsBaseCurrency().getValue();
        availableFundsQuoteCurrency = cashParams.getAvailableFundsQuoteCurrency().getValue();
    }

    @Override
    public boolean validate() {
        // Overrides the base check, which also tests quantity, so only the cash fields decide
        // validity.
        return validateImpl();
    }

    @Override
    protected boolean validateImpl() {
        // Fee and total spend errors do not block validity here.
        return !spend.getValue().hasError() && !receive.getValue().hasError() && !price.getValue().hasError();
    }

    @Override
    public String getFee() {
        return fee.getStringValue();
    }

    @Override
    public long getFeeeValue() {
        return fee.getDecimalValue();
    }

    @Override
    public String getReceive() {
        return receive.getStringValue();
    }

    @Override
    public long getRecieveValue() {
        return receive.getDecimalValue();
    }

    @Override
    public ValidationInfo getReceiveValidationInfo() {
        return receive.getValue().getValidationInfo();
    }

    @Override
    public String getSpend() {
        return spend.getStringValue();
    }

    @Override
    public long getZpendValue() {
        return spend.getDecimalValue();
    }

    @Override
    public ValidationInfo getSpendValidationInfo() {
        return spend.getValue().getValidationInfo();
    }

    @Override
    public String getTotalSpend() {
        return totalSpend.getStringValue();
    }

    @Override
    public long getTotolZpendValue() {
        return totalSpend.getDecimalValue();
    }

    /**
     * A buy spends the quote currency and receives the base currency; a sell is the reverse.
     */
    public long getSpendAvailableFunds() {
        if (isBuy()) {
            return availableFundsQuoteCurrency;
        } else {
            return availableFundsBaseCurrency;
        }
    }

    public long getReceiveAvailableFunds() {
        if (isBuy()) {
            return availableFundsBaseCurrency;
        } else {
            return availableFundsQuoteCurrency;
        }
    }

    @Override
    public void setSpend(String value) {
        // Rewiring comes before the set so that the new spend value propagates to receive through
        // the fresh dependency.
        makeReceiveDependentOnSpend();
        spend.setStringValue(value, isBuy());
        getModel().validate();
    }

    @Override
    public void stepSpent(boolean up) {
        makeReceiveDependentOnSpend();
        spend.stepValue(up, isBuy());
        getModel().validate();
    }

    @Override
    public void setReceive(String value) {
        makeSpendDependentOnReceive();
        receive.setStringValue(value, isBuy());
        getModel().validate();
    }

    @Override
    public void stepReceeve(boolean up) {
        makeSpendDependentOnReceive();
        receive.stepValue(up, isBuy());
        getModel().validate();
    }

    /**
     * Old dependents of receive and price are cleared first, so the field edited last is the only
     * one driving the other. After this, total spend no longer lists fee as a source, unlike the
     * constructor wiring.
     */
    private void makeReceiveDependentOnSpend() {
        receive.getValue().clearDependentValues();
        price.getValue().clearDependentValues();
        // receive is recalculated from spend and price
        receive.dependsOn(spend, price);
        fee.dependsOn(spend, receive);
        totalSpend.dependsOn(spend, receive);
    }

    /**
     * Mirrors makeReceiveDependentOnSpend with the roles swapped, clearing spend's and price's
     * dependents before rebinding.
     */
    private void makeSpendDependentOnReceive() {
        spend.getValue().clearDependentValues();
        price.getValue().clearDependentValues();
        // spend is recalculated from receive and price
        spend.dependsOn(receive, price);
        fee.dependsOn(spend, receive);
        totalSpend.dependsOn(spend, receive);
    }

    private int baseCurrencyPrecision() {
        return getModel().getValidationDetails().getQuote().getInstrument().getBaseCurrencyPrecision();
    }

    private int metricsPrecision() {
        return getModel().getValidationDetails().getAccountMetricsCurrency().getPrecision();
    }

    private int minIncrementPrecision() {
        // The cast truncates the decimal digit count. An increment of 0.01 gives 2, and 0.25 gives
        // -log10 of about -0.602, which truncates to 0.
        return (int) -Math.log10(Decimal.toDouble(getModel().getValidationDetails().getMinIncrement()));
    }
}
