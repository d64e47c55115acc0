/*
 * Extends a priced order with an attached take-profit limit order and stop-loss stop order that
 * are kept in step with the parent. Price, quantity, side, instrument data and primary-value
 * refreshes all flow from the parent to both attached orders. Server params set the default
 * enabled states only until a user or a previous order fixes them, while toggle editability, bid
 * and ask are refreshed on every update. Validation, auto-update stopping and templates include an
 * attached order only while it is enabled.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.common.api.Decimal;

public abstract class ProtectedOrder extends PriceOrder {
    /**
     * Overwritten from the protected params on every updateImpl call.
     */
    protected long bid;
    protected long ask;

    private boolean stopLossEnabled;
    private boolean stopLossToggleChangeable;
    private boolean takeProfitEnabled;
    private boolean takeProfitToggleChangeable;

    protected AttachedLimitOrder takeProfitOrder;
    protected AttachedStopOrder stopLossOrder;

    /**
     * While true, updateImpl applies the server's default enabled state; a user change or a copied
     * previous order can clear it.
     */
    private boolean awaitTakeProfitState = true;
    private boolean awaitStopLossState = true;

    public ProtectedOrder(OrderEditorModel model, OrderEntryTypeTO orderEntryTypeTO) {
        super(model, orderEntryTypeTO);
        takeProfitOrder = new AttachedLimitOrder(model);
        stopLossOrder = new AttachedStopOrder(model);
    }

    public boolean isTakeProfitToggleChangeable() {
        return takeProfitToggleChangeable;
    }

    public boolean isStopLossToggleChangeable() {
        return stopLossToggleChangeable;
    }

    public AttachedLimitOrder getTakeProfitOrder() {
        return takeProfitOrder;
    }

    public AttachedStopOrder getStopLossOrder() {
        return stopLossOrder;
    }

    /**
     * @return is takeProfit enabled
     */
    public boolean isTakeProfitEnabled() {
        return takeProfitEnabled;
    }

    /**
     * @return is stopLoss enabled
     */
    public boolean isStopLossEnabled() {
        return stopLossEnabled;
    }

    public void setTakeProfitEnabled(boolean takeProfitEnabled) {
        // Only a real change clears the await flag and revalidates, so setting the same state
        // leaves the server default in charge. No status event is fired on this path.
        if (this.takeProfitEnabled != takeProfitEnabled) {
            awaitTakeProfitState = false;
            this.takeProfitEnabled = takeProfitEnabled;
            getModel().validate();
        }
    }

    public void setStopLossEnabled(boolean stopLossEnabled) {
        if (this.stopLossEnabled != stopLossEnabled) {
            awaitStopLossState = false;
            this.stopLossEnabled = stopLossEnabled;
            getModel().validate();
        }
    }

    @Override
    public void retainPreviousOrderState(OrderData orderData) {
        super.retainPreviousOrderState(orderData);
        if (orderData instanceof ProtectedOrder) {
            ProtectedOrder protectedOrderPrevious = (ProtectedOrder) orderData;
            // The await flags are copied as they are, so if the previous order was still following
            // server defaults, this one keeps following them too.
            awaitStopLossState = protectedOrderPrevious.awaitStopLossState;
            awaitTakeProfitState = protectedOrderPrevious.awaitTakeProfitState;
            // An attached order's values are carried over only if it was enabled in the previous
            // order.
            if (protectedOrderPrevious.takeProfitEnabled) {
                takeProfitOrder.retainPreviousOrderState(protectedOrderPrevious.takeProfitOrder);
            }
            if (protectedOrderPrevious.stopLossEnabled) {
                stopLossOrder.retainPreviousOrderState(protectedOrderPrevious.stopLossOrder);
            }

            // Applied through the update methods, so status events fire only for states that
            // differ from this order's current ones.
            updateStopLossEnabled(protectedOrderPrevious.stopLossEnabled);
            updateTakeProfitEnabled(protectedOrderPrevious.takeProfitEnabled);
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean fullProjection) {
        // The cast relies on PriceOrder.toTemplate returning the PricedOrderTemplateTO from
        // constructTemplateImpl.
        PricedOrderTemplateTO orderTemplate = (PricedOrderTemplateTO) super.toTemplate(fullProjection);
        ProtectedOrderTemplateTO protectedOrderTemplate = new ProtectedOrderTemplateTO();
        protectedOrderTemplate.setOrderTemplate(orderTemplate);
        if (!fullProjection) {
            protectedOrderTemplate.setStopLossEnabled(stopLossEnabled);
            protectedOrderTemplate.setTakeProfitEnabled(takeProfitEnabled);
        }

        // Attached templates are added whenever the order is enabled, including full projections,
        // where the enabled flags themselves are not written.
        if (isStopLossEnabled()) {
            protectedOrderTemplate.setStopLossTemplate((StopAttachOrderTemplateTO) stopLossOrder.toTemplate(fullProjection));
        }

        if (isTakeProfitEnabled()) {
            protectedOrderTemplate.setTakeProfitTemplate((LimitAttachOrderTemplateTO) takeProfitOrder.toTemplate(fullProjection));
        }
        return protectedOrderTemplate;
    }

    @Override
    public void stopValuesAutoUpdate() {
        super.stopValuesAutoUpdate();
        if (isStopLossEnabled()) {
            stopLossOrder.stopValuesAutoUpdate();
        }

        if (isTakeProfitEnabled()) {
            takeProfitOrder.stopValuesAutoUpdate();
        }
    }

    @Override
    protected void onPriceUpdated() {
        super.onPriceUpdated();

        // Both attached orders get the new parent price, and the stop loss also gets the
        // validation distance, which is zero unless a subclass overrides it.
        long newPrice = getPriceValue().getDecimalValue();
        takeProfitOrder.updateParentPrice(newPrice);
        stopLossOrder.updateParentPrice(newPrice);
        stopLossOrder.setPipsValidationDistance(getAttachValidationDistance());
        updateSlBasePrice(newPrice);
        updateTpBasePrice(newPrice);
    }

    protected void updateSlBasePrice(long price) {
        takeProfitOrder.updateTpBasePrice(price);
    }

    protected long getAttachValidationDistance() {
        // Zero distance by default; subclasses can override it to make the stop loss keep a gap
        // from the price.
        return Decimal.compose(0.0);
    }

    protected void updateTpBasePrice(long price) {
        stopLossOrder.updateSlBasePrice(price);
    }

    @Override
    protected void onQuantityChanged() {
        super.onQuantityChanged();
        setQuantityToProtectOrders();
    }

    protected void setQuantityToProtectOrders() {
        // Both attached orders receive the parent quantity as its display string.
        takeProfitOrder.setQuantity(getQuantityString());
        stopLossOrder.setQuantity(getQuantityString());
    }

    @Override
    protected void onBuyUpdated(boolean buy) {
        super.onBuyUpdated(buy);
        updateSideForProtectOrders(buy);
    }

    protected void updateSideForProtectOrders(boolean buy) {
        // Attached orders take the opposite side of the parent: a buy parent gives a sell take
        // profit and a sell stop loss.
        takeProfitOrder.updateSide(!buy);
        stopLossOrder.updateSide(!buy);
    }

    @Override
    protected PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO validationParams) {
        // Casts the params to the protected type, so any other params type throws
        // ClassCastException.
        return extractProtectedParams(validationParams).getOrderParams();
    }

    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO validationParams) {
        return extractPricedParams(validationParams);
    }

    @Override
    protected void updateInstrumentData(OrderValidationDetailsTO detailsTO) {
        super.updateInstrumentData(detailsTO);
        takeProfitOrder.updateInstrumentData(detailsTO);
        stopLossOrder.updateInstrumentData(detailsTO);
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO validationParams) {
        // The parent's price rules and side are installed before the attached orders receive their
        // own params.
        super.updateImpl(validationParams);
        ProtectedOrderValidationParamsTO params = extractProtectedParams(validationParams);

        if (awaitTakeProfitState) {
            updateTakeProfitEnabled(params.isDefaultTakeProfitEnabled());
        }

        if (awaitStopLossState) {
            updateStopLossEnabled(params.isDefaultStopLossEnabled());
        }

        // Toggle editability comes from the params on every update, regardless of the await flags.
        takeProfitToggleChangeable = params.isTakeProfitToggleEnabled();
        stopLossToggleChangeable = params.isStopLossToggleEnabled();

        bid = params.getBid();
        ask = params.getAsk();

        // Each attached order is updated with its own section of the params, even when it is
        // disabled.
        takeProfitOrder.updateImpl(params.getTakeProfitParams());
        stopLossOrder.updateImpl(params.getStopLossParams());
    }

    @Override
    protected void refreshPrimaryValues() {
        super.refreshPrimaryValues();
        takeProfitOrder.refreshPrimaryValues();
        stopLossOrder.refreshPrimaryValues();
    }

    @Override
    protected boolean validateImpl() {
        boolean result = super.validateImpl();
        if (isTakeProfitEnabled()) {
            // validate() comes before the && so each enabled attached order is validated even when
            // result is already false, which keeps its error state current.
            result = takeProfitOrder.validate() && result;
        }

        if (isStopLossEnabled()) {
            result = stopLossOrder.validate() && result;
        }
        return result;
    }

    protected void updateTakeProfitEnabled(boolean enabled) {
        // Fires the status event only on a change and leaves the await flags unchanged, so server
        // defaults keep applying.
        if (this.takeProfitEnabled != enabled) {
            this.takeProfitEnabled = enabled;
            getModel().getOrderEditorListener().takeProfitStatusChanged(this);
        }
    }

    protected void updateStopLossEnabled(boolean enabled) {
        if (this.stopLossEnabled != enabled) {
            this.stopLossEnabled = enabled;
            getModel().getOrderEditorListener().stopLossStatusChanged(this);
        }
    }

    private ProtectedOrderValidationParamsTO extractProtectedParams(OrderValidationParamsTO validationParams) {
        return (ProtectedOrderValidationParamsTO) validationParams;
    }
}
