/*
 * A protected stop order that can run in trailing mode. In that mode a trailing offset takes the
 * place of the price as the primary value, and take profit and stop loss are switched off. The
 * trail value and the price value are linked as dependents of each other, each under its own
 * rules. Server validation params (updateImpl) set those rules, the precision, whether the mode
 * can be toggled and, until the mode has been set once, its default state. Later market prices
 * move the offset while trailing, instead of changing the order state.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;
import com.fenvetro.pipestone.common.api.Decimal;

/**
 * <p>STOP order implementation with take profit / stop loss parameters support</p>
 */
public class StopOrder extends ProtectedOrder {

    /**
     * Together with the point delimiter and the instrument precision, these pieces build the input
     * pattern for the offset. With '.' and precision 2 it becomes ^[0-9]{0,8}(\.[0-9]{0,2})?$: up
     * to eight whole digits, then an optional delimiter with up to two decimals.
     */
    private static final String TRAIL_REGEX_UNITS = "^[0-9]{0,8}(\\";
    private static final String TRAIL_REGEX_TENTHS = "[0-9]{0,";
    private static final String TRAIL_REGEX_END = "})?$";

    private final StopTypeEnum stopTypeEnum;
    private final ParameterRuleChecker trailRule;
    private final ParameterRuleChecker buyPriceSlaveRule;
    private final ParameterRuleChecker sellPriceSlaveRule;
    private final OrderEntryValue trailValue;
    private boolean trail;
    private boolean trailModeEditable;
    /**
     * Stays true until the trailing state is first set, by the user or by the first params update.
     * Later params updates therefore do not overwrite that choice.
     */
    private boolean awaitDefaultTrailEnabled = true;

    public StopOrder(OrderEditorModel model, OrderEntryTypeTO to) {
        super(model, to);
        this.stopTypeEnum = OrderEditorModelHelper.getStopTypeEnum(to);
        trailRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        final int mode = model.getOrderFactory().getViolatedBoundsMode();
        buyPriceSlaveRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        buyPriceSlaveRule.setViolatedBoundsMode(mode);
        sellPriceSlaveRule = new BinaryParameterRuleChecker(getDecimalFormatter());
        sellPriceSlaveRule.setViolatedBoundsMode(mode);
        // The offset starts at 0 and reports its changes through TrailValueListener.
        trailValue = new OrderEntryValue(
            trailRule,
            0,
            new TrailValueListener(this),
            getParamsResolver(),
            getDecimalFormatter()
        );
        // When the offset changes, the price is checked against the slave rule for the buy or sell
        // side. The trailing rule covers both sides in the opposite direction.
        trailValue.addDependentValue(getPriceValue(), buyPriceSlaveRule, sellPriceSlaveRule);
        // price value changes affect the trail as well
        getPriceValue().addDependentValue(trailValue, trailRule, trailRule);
    }

    @Override
    public boolean isTakeProfitToggleChangeable() {
        return !trail && super.isTakeProfitToggleChangeable();
    }

    @Override
    public boolean isStopLossToggleChangeable() {
        return !trail && super.isStopLossToggleChangeable();
    }

    @Override
    public boolean isPriceChangeable() {
        // While trailing, the price, take profit and stop loss toggles are locked, whatever the
        // superclass allows.
        return !trail && super.isPriceChangeable();
    }

    public boolean isTrail() {
        return trail;
    }

    public boolean isTrailModeEditable() {
        return trailModeEditable;
    }

    public void setTrail(boolean trail) {
        // Only a real change takes effect, so setting the current state again neither rebuilds the
        // primary list nor revalidates.
        if (this.trail != trail) {
            doUpdateTrailState(trail);
            getModel().validate();
        }
    }

    public String getTrailValueString() {
        return getDecimalFormatter().formatLongDecimal(trailValue.getDecimalValue());
    }

    public ValidationInfo getTrailValueValidationInfo() {
        return trailValue.getValidationInfo();
    }

    public boolean setTrailValue(String value) {
        // Input that fails the pattern built by composeTrailRegex returns false, and the model is
        // then not revalidated.
        final boolean success = trailValue.setNewValueFromInput(side(), value, composeTrailRegex());
        if (success) {
            getModel().validate();
        }
        return success;
    }

    @Override
    public OrderTemplateTO toTemplate(boolean onlyCommonParams) {
        ProtectedOrderTemplateTO template = (ProtectedOrderTemplateTO) super.toTemplate(onlyCommonParams);
        if (!onlyCommonParams) {
            ((StopOrderTemplateTO) template.getOrderTemplate()).setTrailingOffset(
                trail ? trailValue.getDecimalValue() : 0);
        }
        return template;
    }

    @Override
    public void updateStateWithPrice(long price) {
        if (!trail) {
            super.updateStateWithPrice(price);
            return;
        }
        final int p = getInstrumentPrecision();
        // While trailing, the offset absorbs the distance between the price field and the new
        // market price. For example, take a sell with the price field at 1.2000, market 1.1990 and
        // offset 0.0050: diff is 0.0010 and the offset becomes 0.0060. A buy negates diff, which
        // gives 0.0040.
        double diff = Decimal.toDouble(getPriceValue().getDecimalValue()) - Decimal.toDouble(price);
        if (isBuy()) {
            diff = -diff;
        }
        // The sum is rebuilt at instrument precision and written back with the pattern ".*", so
        // the formatted result is never rejected by the input check.
        final long d = Decimal.compose(Decimal.toDouble(trailValue.getDecimalValue()) + diff, p, p);
        trailValue.setNewValueFromInput(side(), getDecimalFormatter().formatLongDecimal(d), ".*");
    }

    long getDecimalTrailValue() {
        return trailValue.getDecimalValue();
    }

    @Override
    protected void clearPrimaryList() {
        super.clearPrimaryList();
        // The offset is also dropped, so rebuilding the list never leaves it in twice.
        getPrimaryValuesList().remove(trailValue);
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        StopOrderTemplateTO template = new StopOrderTemplateTO();
        // The stop type comes from the entry type given at construction and stays fixed for this
        // order.
        template.setStopType(stopTypeEnum);
        return template;
    }

    @Override
    protected void onQuantityChanged() {
        doUpdatePrimaryValuesList(false);
        setQuantityToProtectOrders();
    }

    @Override
    protected void onBuyUpdated(boolean buy) {
        // A side change resets the price when not trailing. A quantity change keeps it.
        doUpdatePrimaryValuesList(true);
        updateSideForProtectOrders(buy);
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        StopOrderValidationParamsTO stopParams = (StopOrderValidationParamsTO) ((ProtectedOrderValidationParamsTO) params).getOrderParams();
        trailRule.setRule(stopParams.getTrailingValueRule());
        buyPriceSlaveRule.setRule(stopParams.getSlaveBuyPriceRuleOfTrailing());
        sellPriceSlaveRule.setRule(stopParams.getSlaveSellPriceRuleOfTrailing());
        // instrument precision should be applied
        trailValue.setPrecision(getInstrumentPrecision());
        trailModeEditable = stopParams.isTrailingModeSwitchable();
        // apply the default trail state until the trail state has been set
        if (awaitDefaultTrailEnabled) {
            doUpdateTrailState(stopParams.isDefaultTrailingModeEnabled());
        }
        super.updateImpl(params);
    }

    @Override
    protected boolean validateImpl() {
        // Errors on the offset count only while trailing, and a stale offset error never blocks a
        // non-trailing order.
        return super.validateImpl() && (!trail || !trailValue.hasError());
    }

    @Override
    protected boolean checkIfCorrect(OrderEntryTypeTO order) {
        return order.getType().equals(OrderEntryTypeEnum.STOP);
    }

    private String composeTrailRegex() {
        return new StringBuilder()
            .append(TRAIL_REGEX_UNITS)
            .append(getDecimalFormatter().getPointDelimiter())
            .append(TRAIL_REGEX_TENTHS)
            .append(getInstrumentPrecision())
            .append(TRAIL_REGEX_END)
            .toString();
    }

    private void doUpdateTrailState(boolean trail) {
        this.trail = trail;
        // The primary list is rebuilt before the flag is cleared and before take profit and stop
        // loss are switched off. Switching trailing off does not turn them back on.
        doUpdatePrimaryValuesList(false);
        awaitDefaultTrailEnabled = false;
        if (trail) {
            // with trail enabled take profit / stop loss are turned off
            updateTakeProfitEnabled(false);
            updateStopLossEnabled(false);
        }
    }

    private void doUpdatePrimaryValuesList(boolean reset) {
        clearPrimaryList();
        if (trail) {
            // Exactly one of the offset or the price is primary, depending on the trailing state.
            getPrimaryValuesList().add(trailValue);
        } else {
            getPrimaryValuesList().add(getPriceValue());
            if (reset) {
                getPriceValue().reset();
            }
        }
        refreshPrimaryValues();
    }

}
