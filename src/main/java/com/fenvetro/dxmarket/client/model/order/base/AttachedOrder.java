/*
 * An attached order's target can be entered in four ways: as an absolute price, as an offset, as a
 * P/L amount or as a percent of balance. One of them is the master at a time. updateMasterValue
 * puts that value alone in the primary list and resets the other three, which are tied to it
 * through the dependent-value links built in the constructor. Setters and steppers switch the
 * master first, then feed the input to the matching OrderEntryValue and re-validate the model.
 * updateImpl loads every rule checker from AttachOrderValidationParamsTO and picks a default
 * master once. Quantity and side changes re-apply the current master and refresh it.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.util.PriceUtils;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.AttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.AttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Arrays;
import java.util.List;

/**
 * An abstract base class for attached (slave) orders.
 */
public abstract class AttachedOrder extends PriceOrder {
    /** Indicates that Master = Price. */
    public static final int MASTER_PRICE = 1;

    /** Indicates that Master = Price Offset. */
    public static final int MASTER_OFFSET = 2;

    /** Indicates that Master = P/L. */
    public static final int MASTER_PL = 3;

    /** Indicates that Master = % of balance. */
    public static final int MASTER_PERCENT_OF_BALANCE = 4;

    /** Precision of the % of balance value. */
    public static final int PERCENT_OF_BALANCE_PRECISION = 2;

    /** @see #updateImpl(com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO) */
    private boolean awaitDefaultMaster = true;

    /**
     * Bounds rules for the dependent links. Each slaveXRuleOfY checker is passed as the rule for
     * value X when it is added as a dependent of value Y, with a buy and a sell variant. All are
     * built alike in the constructor and only get real rules in updateImpl.
     */
    private final ParameterRuleChecker offsetRule,

            slavePriceBuyRuleOfOffset, slavePriceSellRuleOfOffset,
            slaveOffsetBuyRuleOfPrice, slaveOffsetSellRuleOfPrice,

            slaveBuyPriceRuleOfPl, slaveSellPriceRuleOfPl,
            slaveOffsetBuyRuleOfPl, slaveOffsetSellRuleOfPl,

            slavePlBuyRuleOfOffset, slavePlSellRuleOfOffset,
            slaveBuyPlRuleOfPrice, slaveSellPlRuleOfPrice,

            slaveBuyPriceRuleOfPercentOfBalance, slaveSellPriceRuleOfPercentOfBalance,
            slaveOffsetBuyRuleOfPercentOfBalance, slaveOffsetSellRuleOfPercentOfBalance,
            slavePlBuyRuleOfPercentOfBalance, slavePlSellRuleOfPercentOfBalance;

    /**
     * Each of these is used twice: as the own rule of pl or percentOfBalance, and as the rule
     * applied to percentOfBalance whenever it depends on another value.
     */
    private final ParameterRuleChecker defaultPlRule, defaultPercentOfBalanceRule;

    private final OrderEntryValue offset;
    private final OrderEntryValue pl;
    private final OrderEntryValue percentOfBalance;

    /**
     * Read once from the order factory, so pips display mode is fixed for the life of this order.
     */
    private final boolean offsetAsPips;

    /**
     * Set only through updateParentPrice and read back through getDecimalParentPrice.
     */
    private long parentPrice;

    /**
     * Starts at 0, which matches no MASTER_ constant. Until a setter, updateImpl or
     * retainPreviousOrderState assigns a real master, the switches below add no primary value and
     * refresh nothing.
     */
    private int masterValue;

    /**
     * Label placed in front of the parsed bound text when an offset error is built in
     * buildErrorWithBounds.
     */
    protected abstract String offsetError(OrderErrorStringProvider localization);

    public AttachedOrder(OrderEditorModel editorModel, OrderEntryTypeTO type) {
        super(editorModel, type);

        this.offsetAsPips = editorModel.getOrderFactory().isShowOffsetAsPips();
        // Every checker gets the same violated-bounds mode from the factory, so all four values
        // report out-of-range input the same way.
        final int boundsMode = editorModel.getOrderFactory().getViolatedBoundsMode();
        // The checkers must exist before the OrderEntryValues below are created, because those
        // values take checkers as constructor arguments.
        this.offsetRule = constructParameterRuleChecker(boundsMode);
        this.slavePriceBuyRuleOfOffset = constructParameterRuleChecker(boundsMode);
        this.slavePriceSellRuleOfOffset = constructParameterRuleChecker(boundsMode);
        this.slaveOffsetBuyRuleOfPrice = constructParameterRuleChecker(boundsMode);
        this.slaveOffsetSellRuleOfPrice = constructParameterRuleChecker(boundsMode);

        this.slaveBuyPriceRuleOfPl = constructParameterRuleChecker(boundsMode); //Price
        this.slaveSellPriceRuleOfPl = constructParameterRuleChecker(boundsMode); //Price
        this.slaveOffsetBuyRuleOfPl = constructParameterRuleChecker(boundsMode);
        this.slaveOffsetSellRuleOfPl = constructParameterRuleChecker(boundsMode);
        this.slavePlBuyRuleOfOffset = constructParameterRuleChecker(boundsMode);
        this.slavePlSellRuleOfOffset = constructParameterRuleChecker(boundsMode);
        this.slaveBuyPlRuleOfPrice = constructParameterRuleChecker(boundsMode);
        this.slaveSellPlRuleOfPrice = constructParameterRuleChecker(boundsMode);

        this.slaveBuyPriceRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);
        this.slaveSellPriceRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);
        this.slaveOffsetBuyRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);
        this.slaveOffsetSellRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);
        this.slavePlBuyRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);
        this.slavePlSellRuleOfPercentOfBalance = constructParameterRuleChecker(boundsMode);

        this.defaultPlRule = constructParameterRuleChecker(boundsMode);
        this.defaultPercentOfBalanceRule = constructParameterRuleChecker(boundsMode);

        // The offset starts with a precision of 1. updateImpl and retainPreviousOrderState later
        // set it to the instrument precision before it is used for real input.
        this.offset = new OrderEntryValue("offset", offsetRule, 1, new AttachOffsetValueListener(this),
            getParamsResolver(), getDecimalFormatter());
        // P/L uses account-currency precision, and percent of balance uses
        // PERCENT_OF_BALANCE_PRECISION (2). The same default checker is passed for both of the
        // rule slots of each value.
        this.pl = new OrderEntryValue("pl", defaultPlRule,
            defaultPlRule, getAccountCurrencyPrecision(2),
            new AttachPlValueListener(this), getParamsResolver(), getDecimalFormatter());
        this.percentOfBalance = new OrderEntryValue("percentOfBalance", defaultPercentOfBalanceRule,
            defaultPercentOfBalanceRule, PERCENT_OF_BALANCE_PRECISION,
            new AttachPercentOfBalanceValueListener(this), getParamsResolver(), getDecimalFormatter());

        // Each of the four values lists the other three as dependents, with one checker for the
        // buy side and one for the sell side. Because of these links, whichever value is master
        // can drive the rest.
        pl.addDependentValue(offset, slaveOffsetBuyRuleOfPl, slaveOffsetSellRuleOfPl);
        pl.addDependentValue(getPriceValue(), slaveBuyPriceRuleOfPl, slaveSellPriceRuleOfPl);
        pl.addDependentValue(percentOfBalance, defaultPercentOfBalanceRule, defaultPercentOfBalanceRule);

        offset.addDependentValue(getPriceValue(), slavePriceBuyRuleOfOffset, slavePriceSellRuleOfOffset);
        offset.addDependentValue(pl, slavePlBuyRuleOfOffset, slavePlSellRuleOfOffset);
        offset.addDependentValue(percentOfBalance, defaultPercentOfBalanceRule, defaultPercentOfBalanceRule);

        getPriceValue().addDependentValue(offset, slaveOffsetBuyRuleOfPrice, slaveOffsetSellRuleOfPrice);
        getPriceValue().addDependentValue(pl, slaveBuyPlRuleOfPrice, slaveSellPlRuleOfPrice);
        getPriceValue().addDependentValue(percentOfBalance, defaultPercentOfBalanceRule, defaultPercentOfBalanceRule);

        percentOfBalance.addDependentValue(pl, slavePlBuyRuleOfPercentOfBalance, slavePlSellRuleOfPercentOfBalance);
        percentOfBalance.addDependentValue(offset, slaveOffsetBuyRuleOfPercentOfBalance, slaveOffsetSellRuleOfPercentOfBalance);
        percentOfBalance.addDependentValue(getPriceValue(), slaveBuyPriceRuleOfPercentOfBalance,
            slaveSellPriceRuleOfPercentOfBalance);
    }

    /**
     * Returns the identifier of the master value.
     *
     * @return the identifier of the master value.
     */
    public int getMasterValue() {
        return masterValue;
    }

    /**
     * Sets new offset value.
     *
     * @param offset new offset.
     * @return <code>true</code> if no error occurred.
     */
    public boolean setOffset(String offset) {
        // Offset input is parsed at the instrument precision, even when it is shown as pips.
        int instPrecision = getInstrumentPrecision();
        if (offsetAsPips) {
            // In pips mode, text that fails to parse leaves pips at 0. The result is a zero offset
            // rather than a parse failure from this method.
            double pips = 0;
            try {
                pips = Double.parseDouble(offset);
            } catch (NumberFormatException e) {
                //nothing
            }
            // Pips are converted back to a price-unit decimal string, so the entry value always
            // receives input in the same units whatever the display mode.
            long offs = PriceUtils.OffsetUtils.pipsToOffset(pips, getPipSize(), instPrecision);
            offset = getDecimalFormatter().formatLongDecimal(offs);
        }
        // The master is switched before the input is applied. This also resets price, P/L and
        // percent of balance.
        updateMasterValue(MASTER_OFFSET);
        boolean result = this.offset.setNewValueFromInput(side(), offset, composePriceRegex());
        if (result) {
            // The increment is refreshed, and the model re-validated, only when the input was
            // accepted.
            onOffsetUpdated();
            getModel().validate();
        }
        return result;
    }

    /**
     * Returns a validation information object according to offset.
     *
     * @return a validation information object according to offset.
     */
    public ValidationInfo getOffsetValidationInfo() {
        return offset.getValidationInfo();
    }

    /**
     * Returns the offset value as a string object.
     *
     * @return the offset value as a string object.
     */
    public String getOffsetString() {
        // The entry value stores the offset in price units. In pips mode it is converted for
        // display with instrumentPrecision minus pipSize decimals. For example, a precision of 5
        // with a pipSize of 1 shows 4 decimals.
        long offs = this.offset.getDecimalValue();
        if (offsetAsPips) {
            return guardValueWithZero(PriceUtils.OffsetUtils.offsetAsPips(offs, getPipSize(), getInstrumentPrecision()),
                    getInstrumentPrecision() - getPipSize());
        } else {
            return guardValueWithZero(offs, getInstrumentPrecision());
        }
    }

    /**
     * Returns the price value as a string object.
     *
     * @return the price value as a string object.
     */
    @Override
    public String getPriceString() {
        // The price is shown with the instrument precision through guardValueWithZero.
        return guardValueWithZero(getPriceValue().getDecimalValue(), getInstrumentPrecision());
    }

    /**
     * Returns the P/L value as a string object.
     *
     * @return the P/L value as a string object.
     */
    public String getPlString() {
        // P/L is shown with account-currency precision through guardValue rather than
        // guardValueWithZero.
        return guardValue(pl.getDecimalValue(), getAccountCurrencyPrecision(2));
    }

    /**
     * Returns the balance value as a string object.
     *
     * @return the balance value as a string object.
     */
    public String getBalanceString() {
        // This returns the percent-of-balance value, not an account balance, formatted to 2
        // decimals.
        return guardValue(percentOfBalance.getDecimalValue(), PERCENT_OF_BALANCE_PRECISION);
    }

    /**
     * Returns a validation information object according to P/L.
     *
     * @return a validation information object according to P/L.
     */
    public ValidationInfo getPlValidationInfo() {
        return pl.getValidationInfo();
    }

    /**
     * Returns a validation information object according to % of balance.
     *
     * @return a validation information object according to % of balance.
     */
    public ValidationInfo getPercentOfBalanceValidationInfo() {
        return percentOfBalance.getValidationInfo();
    }

    /**
     * Sets new P/L value.
     *
     * @param pl new P/L value.
     * @return <code>true</code> if no error occurred.
     */
    public boolean setPl(String pl) {
        // P/L input is checked against the margin regex, not the price regex.
        updateMasterValue(MASTER_PL);
        boolean result = this.pl.setNewValueFromInput(side(), pl, composeMarginRegex());
        if (result)
            getModel().validate();
        return result;
    }

    /**
     * Steps a P/L value and re-validates the model.
     *
     * @param increase <code>true</code> to increase, <code>false</code> to decrease.
     */
    public void stepPl(boolean increase) {
        // The currently displayed P/L is fed back in first, so the step starts from the formatted
        // value. The model is validated whether or not the step succeeded.
        updateMasterValue(MASTER_PL);
        pl.setNewValueFromInput(side(), getPlString(), composeMarginRegex());
        pl.step(side(), increase, composeMarginRegex());
        getModel().validate();
    }

    /**
     * Sets new % of balance value.
     *
     * @param percentOfBalance new % of balance value.
     * @return <code>true</code> if no error occurred.
     */
    public boolean setPercentOfBalance(String percentOfBalance) {
        // Percent input is checked with the quantity regex at 2 decimals.
        updateMasterValue(MASTER_PERCENT_OF_BALANCE);
        boolean result = this.percentOfBalance.setNewValueFromInput(side(), percentOfBalance, composeQuantityRegex(
            PERCENT_OF_BALANCE_PRECISION));
        if (result)
            getModel().validate();
        return result;
    }

    /**
     * Steps a % of balance value and re-validates the model.
     *
     * @param increase <code>true</code> to increase, <code>false</code> to decrease.
     */
    public void stepPercentOfBalance(boolean increase) {
        updateMasterValue(MASTER_PERCENT_OF_BALANCE);
        percentOfBalance.setNewValueFromInput(side(), getBalanceString(), composeQuantityRegex(PERCENT_OF_BALANCE_PRECISION));
        percentOfBalance.step(side(), increase, composeQuantityRegex(PERCENT_OF_BALANCE_PRECISION));
        getModel().validate();
    }

    /**
     * Steps an offset value and re-validates the model.
     *
     * @param increase <code>true</code> to increase, <code>false</code> to decrease.
     */
    public void stepOffset(boolean increase) {
        // The offset is re-fed in price units here, not as the pips string from getOffsetString,
        // because the entry value holds price units.
        updateMasterValue(MASTER_OFFSET);
        offset.setNewValueFromInput(side(), getOffsetValueAsString(), composePriceRegex());
        // The increment is set on every step because it depends on the pips mode and on the
        // current increment.
        offset.setIncrement(offsetIncrement());
        offset.step(side(), increase, composePriceRegex());
        onOffsetUpdated();
        getModel().validate();
    }

    protected double offsetIncrement() {
        // In pips mode one step equals one pip converted to price units. Otherwise the order's
        // current price increment is used.
        return offsetAsPips ?
            Decimal.toDouble(PriceUtils.OffsetUtils.pipsToOffset(1, getPipSize(), getInstrumentPrecision())) :
            currentIncrement();
    }

    @Override
    public OrderTemplateTO toTemplate(boolean global) {
        // This cast relies on constructTemplateImpl returning an AttachOrderTemplateTO.
        AttachOrderTemplateTO progenitor = (AttachOrderTemplateTO) constructTemplateImpl();
        // A global template carries no side, quantity or price. A non-global one stores the side
        // and quantity, and the price offset when offset is master, otherwise the current price.
        if (!global) {
            progenitor.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
            progenitor.setQuantity(getDecimalQuantity());
            // Both fields are zeroed before one is set, so a non-global template never holds both
            // a price and an offset.
            progenitor.setPriceOffset(0);
            progenitor.setPrice(0);
            if (masterValue != MASTER_OFFSET) {
                progenitor.setPrice(getPriceValue().getDecimalValue());
            } else {
                progenitor.setPriceOffset(offset.getDecimalValue());
            }
        }
        return progenitor;
    }

    @Override
    public void retainPreviousOrderState(OrderData previous) {
        // Only an offset master is carried over from the previous order. A price, P/L or percent
        // master is not copied here.
        super.retainPreviousOrderState(previous);
        if (previous instanceof AttachedOrder) {
            AttachedOrder prevOrder = (AttachedOrder) previous;
            if (prevOrder.masterValue == MASTER_OFFSET) {
                // Clearing the flag stops the next updateImpl from overriding the retained offset
                // master with the default master.
                awaitDefaultMaster = false;
                // The precision is set before the previous offset is formatted and parsed.
                // Otherwise the value would be read at the initial precision of 1.
                offset.setPrecision(getInstrumentPrecision());
                // The previous offset is applied with the side of this order, which may differ
                // from the previous order's side.
                offset.setNewValueFromInput(side(),
                    getDecimalFormatter().formatLongDecimal(prevOrder.offset.getDecimalValue()),
                    composePriceRegex());
                updateMasterValue(MASTER_OFFSET);
            }
        }
    }

    @Override
    public String buildErrorWithBounds(OrderEntryValue which, String boundStr, OrderErrorStringProvider localization) {
        OrderEditorModel model = getModel();
        // Values are matched by reference. Offset bounds go through parseOffsetBound, which
        // honours the pips setting. P/L bounds are parsed as a price at account-currency
        // precision. Every other value, including percent of balance, falls through to the
        // superclass.
        if (which == offset) {
            return offsetError(localization) + " " + model.getOrderFactory().getValueParser().parseOffsetBound(boundStr,
                localization, getInstrumentPrecision(), getPipSize(), offsetAsPips);
        } else if (which == pl) {
            return localization.plAmount() + " " + model.getOrderFactory().getValueParser().parsePriceBound(boundStr,
                localization, getAccountCurrencyPrecision(2), 0/*no need to apply pipSize*/).getStrResult();
        }
        return super.buildErrorWithBounds(which, boundStr, localization);
    }

    /**
     * After the parent price is stored, refreshPrimaryValues is called so the primary values are
     * refreshed against the new parent price.
     */
    void updateParentPrice(long parentPrice) {
        this.parentPrice = parentPrice;
        refreshPrimaryValues();
    }

    /**
     * Raw long decimals are returned, with no formatting or zero guarding, unlike the string
     * getters above.
     */
    long getDecimalPl() {
        return pl.getDecimalValue();
    }

    long getDecimalPercentOfBalance() {
        return percentOfBalance.getDecimalValue();
    }

    long getDecimalParentPrice() {
        return parentPrice;
    }

    long getDecimalOffset() {
        return offset.getDecimalValue();
    }

    /**
     * Any price entry makes price the master before the new price is applied.
     */
    @Override
    protected void beforePriceSet() {
        updateMasterValue(MASTER_PRICE);
    }

    /**
     * The offset precision is refreshed first because the instrument precision may change with new
     * parameters.
     */
    @Override
    protected void updateImpl(OrderValidationParamsTO newParams) {
        offset.setPrecision(getInstrumentPrecision());
        // This cast relies on the parameters always being AttachOrderValidationParamsTO for
        // attached orders.
        AttachOrderValidationParamsTO attachedParams = (AttachOrderValidationParamsTO) newParams;

        // All rules are loaded before super.updateImpl runs, so the superclass update sees the new
        // bounds.
        offsetRule.setRule(attachedParams.getPriceOffsetRule());
        slaveOffsetBuyRuleOfPrice.setRule(attachedParams.getSlaveBuyOffsetRuleOfPrice());
        slaveOffsetSellRuleOfPrice.setRule(attachedParams.getSlaveSellOffsetRuleOfPrice());
        slavePriceBuyRuleOfOffset.setRule(attachedParams.getSlaveBuyPriceRuleOfOffset());
        slavePriceSellRuleOfOffset.setRule(attachedParams.getSlaveSellPriceRuleOfOffset());

        slaveOffsetBuyRuleOfPl.setRule(attachedParams.getSlaveBuyOffsetRuleOfPl());
        slaveOffsetSellRuleOfPl.setRule(attachedParams.getSlaveSellOffsetRuleOfPl());
        slavePlBuyRuleOfOffset.setRule(attachedParams.getSlaveBuyPlRuleOfOffset());
        slavePlSellRuleOfOffset.setRule(attachedParams.getSlaveSellPlRuleOfOffset());

        slaveBuyPriceRuleOfPl.setRule(attachedParams.getSlaveBuyPriceRuleOfPl());
        slaveSellPriceRuleOfPl.setRule(attachedParams.getSlaveSellPriceRuleOfPl());
        slaveBuyPlRuleOfPrice.setRule(attachedParams.getSlaveBuyPlRuleOfPrice());
        slaveSellPlRuleOfPrice.setRule(attachedParams.getSlaveSellPlRuleOfPrice());

        slaveOffsetBuyRuleOfPercentOfBalance.setRule(attachedParams.getSlaveBuyOffsetRuleOfPercentOfBalance());
        slaveOffsetSellRuleOfPercentOfBalance.setRule(attachedParams.getSlaveSellOffsetRuleOfPercentOfBalance());
        slaveBuyPriceRuleOfPercentOfBalance.setRule(attachedParams.getSlaveBuyPriceRuleOfPercentOfBalance());
        slaveSellPriceRuleOfPercentOfBalance.setRule(attachedParams.getSlaveSellPriceRuleOfPercentOfBalance());
        slavePlBuyRuleOfPercentOfBalance.setRule(attachedParams.getSlaveBuyPlRuleOfPercentOfBalance());
        slavePlSellRuleOfPercentOfBalance.setRule(attachedParams.getSlaveSellPlRuleOfPercentOfBalance());

        defaultPlRule.setRule(attachedParams.getPlRule());
        defaultPercentOfBalanceRule.setRule(attachedParams.getPercentOfBalanceRule());

        super.updateImpl(newParams);

        // The default master is chosen only on the first update, or never if
        // retainPreviousOrderState already set an offset master. After that, only user input
        // changes the master.
        if (awaitDefaultMaster) {
            updateMasterValue(attachedParams.isPriceOffsetMasterByDefault() ? MASTER_OFFSET : MASTER_PRICE);
            awaitDefaultMaster = false;
        }
    }

    @Override
    protected boolean validateImpl() {
        // The offset error is checked on top of the superclass check.
        return super.validateImpl() && !offset.hasError();
    }

    @Override
    protected void onQuantityChanged() {
        // Re-applying the same master rebuilds the primary list and resets the other three values
        // without notifying the listener. The master is then refreshed for the current side.
        updateMasterValue(masterValue); //force primary value update.
        switch (masterValue) {
            case MASTER_PL:
                this.pl.refresh(side());
                break;
            case MASTER_PERCENT_OF_BALANCE:
                this.percentOfBalance.refresh(side());
                break;
            case MASTER_OFFSET:
                this.offset.refresh(side());
                break;
            case MASTER_PRICE:
                getPriceValue().refresh(side());
        }
    }

    @Override
    protected void onBuyUpdated(boolean force) {
        // The side change is handled like a quantity change, except for price master: the price is
        // reset before the refresh, so the price is rebuilt for the new side.
        updateMasterValue(masterValue); //force primary value update.
        switch (masterValue) {
            case MASTER_PRICE:
                //we must refresh price after buy was changed.
                getPriceValue().reset();
                getPriceValue().refresh(side());
                break;
            case MASTER_OFFSET:
                this.offset.refresh(side());
                break;
            case MASTER_PERCENT_OF_BALANCE:
                this.percentOfBalance.refresh(side());
                break;
            case MASTER_PL:
                this.pl.refresh(side());
        }
    }

    @Override
    protected PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO params) {
        // The cast relies on the parameters for attached orders being
        // PricedOrderValidationParamsTO.
        return (PricedOrderValidationParamsTO) params;
    }

    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO params) {
        // The quantity bounds are taken from the same priced parameter object.
        return extractPricedParams(params);
    }

    /**
     * Updates a master value. The value indicates which primary entry value should be active: price, offset, P/L
     * or % of balance.
     * The master value is either manually set by user. Or, by default it could be guessed by validation parameters
     * {@link AttachOrderValidationParamsTO#isPriceOffsetMasterByDefault()}.
     *
     * @param masterValue the identifier of the master value.
     */
    protected void updateMasterValue(int masterValue) {
        // The primary list is rebuilt on every call, but the editor listener fires only on a real
        // change. For example, with price as master, setOffset moves the master to 2, lists only
        // the offset, resets price, P/L and percent, and notifies the listener. A second setOffset
        // repeats the resets but sends no notification.
        boolean masterValueUpdated = this.masterValue != masterValue;
        this.masterValue = masterValue;
        clearPrimaryList();
        // A master value that matches no case leaves the primary list empty and resets nothing.
        switch (this.masterValue) {
            case MASTER_PRICE:
                getPrimaryValuesList().add(getPriceValue());
                offset.reset();
                pl.reset();
                percentOfBalance.reset();
                break;
            case MASTER_OFFSET:
                getPrimaryValuesList().add(offset);
                getPriceValue().reset();
                pl.reset();
                percentOfBalance.reset();
                break;
            case MASTER_PL:
                getPrimaryValuesList().add(pl);
                offset.reset();
                getPriceValue().reset();
                percentOfBalance.reset();
                break;
            case MASTER_PERCENT_OF_BALANCE:
                getPrimaryValuesList().add(percentOfBalance);
                offset.reset();
                getPriceValue().reset();
                pl.reset();
                break;
        }
        if (masterValueUpdated) {
            getModel().getOrderEditorListener().masterValueUpdated(this);
        }
    }

    @Override
    protected void clearPrimaryList() {
        // The superclass clears its own entries, and the three values it does not know about are
        // removed here. updateMasterValue then adds back only the master.
        super.clearPrimaryList();
        getPrimaryValuesList().remove(offset);
        getPrimaryValuesList().remove(pl);
        getPrimaryValuesList().remove(percentOfBalance);
    }

    /**
     * The callback that is called after the offset value is updated.
     */
    protected void onOffsetUpdated() {
        // This is the hook called after an offset set or step. By default it only refreshes the
        // increment.
        updateIncrement();
    }

    @Override
    protected List<OrderEntryValue> getChangingValues() {
        // Offset and price are reported as the changing values. P/L and percent of balance are
        // not.
        return Arrays.asList(offset, getPriceValue());
    }

    /**
     * Every checker is a BinaryParameterRuleChecker sharing the order's decimal formatter, with no
     * rule set until updateImpl.
     */
    private ParameterRuleChecker constructParameterRuleChecker(int boundsMode) {
        ParameterRuleChecker ruleChecker = new BinaryParameterRuleChecker(getDecimalFormatter());
        ruleChecker.setViolatedBoundsMode(boundsMode);
        return ruleChecker;
    }

    private String getOffsetValueAsString() {
        // This always returns the offset in price units at instrument precision, even in pips
        // mode. stepOffset relies on this when it re-feeds the entry value.
        return guardValueWithZero(offset.getDecimalValue(), getInstrumentPrecision());
    }

}
