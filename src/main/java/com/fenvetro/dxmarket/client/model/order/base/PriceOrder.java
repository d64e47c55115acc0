/*
 * Holds an order's price and side, plus the cash prospective cost, commission and required margin
 * that follow from price and quantity. The constructor builds one rule checker per bound and links
 * each value to a listener. Quantity and price then pass their changes on to the values that
 * depend on them. Server validation params arrive through updateImpl, which installs the rules,
 * the editability flags and, until a side has been fixed, the default side. Price edits go through
 * setPrice or stepPrice, which make price primary again, update the increment and revalidate the
 * model.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.i18n.PriceBoundsParseResult;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.util.increment.PriceIncrements;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.util.PriceIncrementsTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Arrays;
import java.util.List;

public abstract class PriceOrder extends AbstractOrder implements MarginOrderData, CashOrderFieldData {
    private boolean buy;
    private boolean sideChangeable;
    /**
     * Stays true until a side is fixed by setBuy, updateSide or a previous order; while it is
     * true, updateImpl applies the server's default side.
     */
    private boolean awaitSide = true;

    private int DEFAULT_PRECISION = 2;

    /**
     * Buy and sell price bounds use separate checkers, and updateImpl fills each from its own rule
     * in the params.
     */
    private final ParameterRuleChecker buyPriceRule;
    private final ParameterRuleChecker sellPriceRule;

    private final ParameterRuleChecker cashProspectiveCostBuyRule;
    private final ParameterRuleChecker cashProspectiveCostSellRule;
    /**
     * Commission and required margin each use one checker, which is passed as both the buy and the
     * sell rule.
     */
    private final ParameterRuleChecker commissionRule;

    private final ParameterRuleChecker requiredMarginRule;

    private final OrderEntryValue price;
    private final OrderEntryValue prospectiveCost;
    private final OrderEntryValue commission;

    private final OrderEntryValue margin;

    public PriceOrder(OrderEditorModel model, OrderEntryTypeTO orderEntryTypeTO) {
        super(model, orderEntryTypeTO);

        // Read once at construction and copied into all six checkers, so they all treat violated
        // bounds the same way.
        int violatedBoundsMode = getModel().getOrderFactory().getViolatedBoundsMode();

        buyPriceRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        sellPriceRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        cashProspectiveCostBuyRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        cashProspectiveCostSellRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        commissionRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        requiredMarginRule = new BinaryParameterRuleChecker(getDecimalFormatter());

        buyPriceRule.setViolatedBoundsMode(violatedBoundsMode);
        sellPriceRule.setViolatedBoundsMode(violatedBoundsMode);
        cashProspectiveCostBuyRule.setViolatedBoundsMode(violatedBoundsMode);
        cashProspectiveCostSellRule.setViolatedBoundsMode(violatedBoundsMode);
        commissionRule.setViolatedBoundsMode(violatedBoundsMode);
        requiredMarginRule.setViolatedBoundsMode(violatedBoundsMode);

        // Price gets no precision argument here, unlike the other three values;
        // updateInstrumentData later sets it from the instrument precision.
        price = new OrderEntryValue("price", buyPriceRule, sellPriceRule, new PriceValueListener(this), getParamsResolver(), getDecimalFormatter());
        prospectiveCost = new OrderEntryValue("prospectiveCost", cashProspectiveCostBuyRule, cashProspectiveCostSellRule, getAccountCurrencyPrecision(DEFAULT_PRECISION), new ProspectiveCostValueListener(getModel(), this), getParamsResolver(), getDecimalFormatter());
        commission = new OrderEntryValue("commission", commissionRule, commissionRule, getAccountCurrencyPrecision(DEFAULT_PRECISION), new CommissionValueListener(getModel(), this), getParamsResolver(), getDecimalFormatter());
        // Margin passes the literal 2 where the other cash values pass DEFAULT_PRECISION; both
        // give the same account-currency precision.
        margin = new OrderEntryValue("margin", requiredMarginRule, requiredMarginRule, getAccountCurrencyPrecision(2), new MarginValueListener(getModel(), this), getParamsResolver(), getDecimalFormatter());

        getPrimaryValuesList().add(price);
        // Margin depends only on quantity, while prospective cost and commission depend on both
        // quantity and price. Each is registered with the same checkers it was built with.
        getQuantityValue().addDependentValue(margin, requiredMarginRule, requiredMarginRule);
        getQuantityValue().addDependentValue(prospectiveCost, cashProspectiveCostBuyRule, cashProspectiveCostSellRule);
        getPriceValue().addDependentValue(prospectiveCost, cashProspectiveCostBuyRule, cashProspectiveCostSellRule);
        getQuantityValue().addDependentValue(commission, commissionRule, commissionRule);
        getPriceValue().addDependentValue(commission, commissionRule, commissionRule);
    }

    public boolean isPriceChangeable() {
        return price.isEditable();
    }

    public boolean isSideChangeable() {
        return sideChangeable;
    }

    @Override
    public boolean isBuy() {
        return buy;
    }

    public String getPriceString() {
        return guardValueWithZero(price.getDecimalValue(), getInstrumentPrecision());
    }

    @Override
    public long getCommissionValue() {
        // Commission and prospective cost are read as longs at two-digit account-currency
        // precision, matching how those values were built.
        return guardLongValue(commission.getDecimalValue(), getAccountCurrencyPrecision(2));
    }

    @Override
    public long getProspectiveCostValue() {
        return guardLongValue(prospectiveCost.getDecimalValue(), getAccountCurrencyPrecision(2));
    }

    @Override
    public String getMarginString() {
        return guardValue(margin.getDecimalValue(), getAccountCurrencyPrecision(2));
    }

    /**
     * @return true if the value was successfully updated
     * */
    public boolean setPrice(String string) {
        // Removing price before adding it avoids a duplicate entry. setPrice, stepPrice,
        // onQuantityChanged and onBuyUpdated all repeat this pair of steps.
        clearPrimaryList();
        getPrimaryValuesList().add(price);
        beforePriceSet();
        // When the input is rejected, res is false: the increment is not recomputed and the model
        // is not revalidated.
        boolean res = price.setNewValueFromInput(side(), string, composePriceRegex());
        if (res) {
            onPriceUpdated();
            getModel().validate();
        }
        return res;
    }

    /**
     * @return true if side has changed
     */
    public boolean setBuy(boolean buy) {
        // Read before doUpdateSide overwrites the field. The side is re-applied and all values are
        // reset even when the side is unchanged; only the return value reports whether it changed.
        boolean buyNotChanged = this.buy == buy;
        doUpdateSide(buy);
        onBuyUpdated(buy);
        // Unlike updateSide, this path revalidates the model but does not call directionChanged on
        // the listener.
        getModel().validate();
        return !buyNotChanged;
    }

    /**
     * Steps the price by the current increment, if the price is editable.
     *
     * @param up {@code true} for increment, {@code false} for decrement
     */
    public void stepPrice(boolean up) {
        if (price.isEditable()) {
            clearPrimaryList();
            getPrimaryValuesList().add(price);
            beforePriceSet();
            // Re-applies the price string currently shown, so the step starts from the displayed
            // price. The result is not checked here.
            price.setNewValueFromInput(side(), getPriceString(), composePriceRegex());
            // The increment is looked up for the current price, because currentIncrement chooses
            // it by price level.
            price.setIncrement(currentIncrement());
            price.step(side(), up, composePriceRegex());
            onPriceUpdated();
            getModel().validate();
        }
    }

    public ValidationInfo getPriceValidationInfo() {
        return price.getValidationInfo();
    }

    @Override
    public void retainPreviousOrderState(OrderData data) {
        super.retainPreviousOrderState(data);
        // Only a previous priced order passes its side on. updateSide also clears awaitSide, so
        // later server defaults cannot override that side.
        if (data instanceof PriceOrder) {
            awaitSide = false;
            updateSide(((PriceOrder) data).isBuy());
        }
    }

    /**
     * Sets the order price from a decimal-encoded value.
     *
     * @param newPrice decimal-encoded price
     */
    public void updateStateWithPrice(long newPrice) {
        // Goes through setPrice, so the price regex, the increment update and the model validation
        // all apply as they do for typed input.
        setPrice(getDecimalFormatter().formatLongDecimal(newPrice));
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue value, String valueString, OrderErrorStringProvider provider) {
        // Compares by reference, so only this order's own price value gets the price-specific
        // bound message; every other value falls through to the base class.
        if (value == price) {
            PriceBoundsParseResult result = getModel().getOrderFactory().getValueParser().
                    parsePriceBound(valueString, provider, getInstrumentPrecision(), getPipSize());
            // The message is the relative or absolute price error text, a space, then the parsed
            // bound string.
            return priceError(result.isRelative(), provider) + " " + result.getStrResult();
        } else {
            return super.buildErrorWithBounds(value, valueString, provider);
        }
    }

    @Override
    public String buildErrorWithMinIncrement(OrderEntryValue value, String valueString, OrderErrorStringProvider provider) {
        if (value == price) {
            return provider.priceIncrementError(valueString);
        } else {
            return super.buildErrorWithMinIncrement(value, valueString, provider);
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean fullProjection) {
        PricedOrderTemplateTO pricedOrderTemplateTO = constructTemplateImpl();
        // Quantity, side and price are written only when fullProjection is false; a full
        // projection is left as constructTemplateImpl built it.
        if (!fullProjection) {
            pricedOrderTemplateTO.setQuantity(getDecimalQuantity());
            pricedOrderTemplateTO.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
            pricedOrderTemplateTO.setPrice(getPriceValue().getDecimalValue());
        }
        return pricedOrderTemplateTO;
    }

    /**
     * Also called by PriceValueListener on every price value update, so overrides run for both
     * user and internal changes.
     */
    protected void onPriceUpdated() {
        updateIncrement();

    }

    protected void clearPrimaryList() {
        getPrimaryValuesList().remove(price);
    }

    @Override
    protected void onQuantityChanged() {
        // Quantity changes make price primary again and refresh it for the current side, since its
        // checks may depend on quantity.
        clearPrimaryList();
        getPrimaryValuesList().add(price);
        price.refresh(side());
    }

    protected OrderEntryValue getPriceValue() {
        return price;
    }

    protected String composePriceRegex() {
        return getModel().getOrderFactory().composePriceRegex(getInstrumentPrecision());
    }

    protected String composeMarginRegex() {
        // Reuses the factory's price regex builder, but with two-digit account-currency precision
        // instead of instrument precision.
        return getModel().getOrderFactory().composePriceRegex(getAccountCurrencyPrecision(2));
    }

    /**
     * Unlike setBuy, this notifies directionChanged but does not revalidate the model.
     */
    protected void updateSide(boolean buy) {
        doUpdateSide(buy);
        onBuyUpdated(buy);
        getModel().getOrderEditorListener().directionChanged(this);
    }

    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO validationParams) {
        return extractPricedParams(validationParams);
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO validationParams) {
        // Installs every rule before the side is updated, so the refreshes in onBuyUpdated run
        // against the new bounds.
        PricedOrderValidationParamsTO params = extractPricedParams(validationParams);
        buyPriceRule.setRule(params.getBuyPriceRule());
        sellPriceRule.setRule(params.getSellPriceRule());
        cashProspectiveCostSellRule.setRule(params.getCashAccountOrderValidation().getSellProscpectiveCostRule());
        cashProspectiveCostBuyRule.setRule(params.getCashAccountOrderValidation().getBuyProscpectiveCostRule());
        commissionRule.setRule(params.getCashAccountOrderValidation().getCommissionRule());
        requiredMarginRule.setRule(params.getRequiredMarginRule());
        price.setEditable(params.isPriceEditable());
        sideChangeable = params.isSideEditable();
        // The default side applies only while awaitSide is true. Once any side is set, later
        // params never flip it.
        if (awaitSide) {
            updateSide(params.getDefaultSide().equals(OrderOperationEnum.BUY));
        }
    }

    @Override
    protected void updateInstrumentData(OrderValidationDetailsTO detailsTO) {
        super.updateInstrumentData(detailsTO);
        // Precision is set before updateIncrement, which sets precision again only for values
        // whose increment actually changes.
        price.setPrecision(getInstrumentPrecision());
        updateIncrement();
    }

    @Override
    protected boolean validateImpl() {
        // Only the price error decides validity at this level.
        return !price.hasError();
    }

    protected String priceError(boolean relative, OrderErrorStringProvider provider) {
        return provider.priceError(relative);
    }

    /**
     * Each of the four values is reset and refreshed for the new side, because buy and sell use
     * different checkers for price and prospective cost.
     */
    protected void onBuyUpdated(boolean buy) {
        clearPrimaryList();
        getPrimaryValuesList().add(price);
        price.reset();
        price.refresh(side());
        prospectiveCost.reset();
        prospectiveCost.refresh(side());
        margin.reset();
        margin.refresh(side());
        commission.reset();
        commission.refresh(side());
    }

    protected List<OrderEntryValue> getChangingValues() {
        // Values whose increment and precision follow the price increment table; overriding this
        // can add more.
        return Arrays.asList(price);
    }

    private void doUpdateSide(boolean buy) {
        awaitSide = false;
        this.buy = buy;
    }

    private PriceIncrementsTO getPriceIncrements() {
        return getModel().getValidationDetails().getPriceIncrements();
    }

    protected void updateIncrement() {
        // The listener fires once for each value whose increment really changed. If price already
        // has increment 0.01 and the lookup returns 0.01, nothing is set and nothing is notified.
        double increment = currentIncrement();

        for (OrderEntryValue v : getChangingValues()) {
            if (v.getIncrement() != increment) {
                v.setIncrement(increment);
                v.setPrecision(getInstrumentPrecision());
                getModel().getOrderEditorListener().priceParamsChanged(this);
            }
        }
    }

    protected double currentIncrement() {
        // Builds the increment table from the validation details and picks the entry for the
        // current price, converted from its decimal long to a double.
        return new PriceIncrements(getPriceIncrements().getPriceIncrements())
                .getIncrementValue(Decimal.toDouble(price.getDecimalValue()), 0);
    }

    /**
     * Hook run before every price change through setPrice or stepPrice; it is empty here.
     */
    protected void beforePriceSet() {
        //do nothing
    }

    protected abstract PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO validationParams);

    protected abstract PricedOrderTemplateTO constructTemplateImpl();
}
