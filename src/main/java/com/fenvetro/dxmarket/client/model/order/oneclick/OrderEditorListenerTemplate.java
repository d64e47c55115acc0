/*
 * Implements every OrderEditorListener callback with an empty body. A subclass can therefore
 * override only the events it cares about and ignore the rest. The class is not abstract, so an
 * instance can also be registered directly as a listener that ignores everything.
 */
package com.fenvetro.dxmarket.client.model.order.oneclick;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class OrderEditorListenerTemplate implements OrderEditorListener {

	/**
	 * Editor-wide events receive the whole OrderEditorModel, except the global validation error,
	 * which receives only an ErrorTO.
	 */
	@Override
	public void firstUpdate(OrderEditorModel model) {
	}

	@Override
	public void validityStateChanged(OrderEditorModel model) {
	}

	@Override
	public void ocoChildOrderTypeChanged(OcoOrder model, int newChildOrderType) {
	}

	@Override
	public void onGlobalValidationError(ErrorTO error) {
	}

	/**
	 * The quantity value, its parameters and its error state are reported as three separate
	 * events.
	 */
	@Override
	public void quantityChanged(AbstractOrder model) {
	}

	@Override
	public void quantityParamsChanged(AbstractOrder model) {
	}

	@Override
	public void quantityErrorChanged(AbstractOrder model) {
	}

	/**
	 * Price events receive a PriceOrder. Direction is reported separately from the price value and
	 * its error.
	 */
	@Override
	public void directionChanged(PriceOrder model) {
	}

	@Override
	public void priceChanged(PriceOrder model) {
	}

	@Override
	public void priceParamsChanged(PriceOrder model) {
	}

	@Override
	public void priceErrorChanged(PriceOrder model) {
	}

	/**
	 * Trail-value events receive a StopOrder, and stop-loss and take-profit status events receive
	 * a ProtectedOrder.
	 */
	@Override
	public void trailValueChanged(StopOrder model) {
	}

	@Override
	public void trailValueErrorChanged(StopOrder model) {
	}

	@Override
	public void stopLossStatusChanged(ProtectedOrder model) {
	}

	@Override
	public void takeProfitStatusChanged(ProtectedOrder model) {
	}

	/**
	 * Attached-order events cover the trail mode, offset, percent of balance, profit/loss and
	 * master value. Each value has a matching error event where one exists.
	 */
	@Override
	public void attachTrailModeChanged(AttachedStopOrder model) {
	}

	@Override
	public void attachOffsetChanged(AttachedOrder model) {
	}

	@Override
	public void attachOffsetErrorChanged(AttachedOrder model) {
	}

	@Override
	public void percentOfBalanceChanged(AttachedOrder model) {
	}

	@Override
	public void percentOfBalanceErrorChanged(AttachedOrder model) {
	}

	@Override
	public void plChanged(AttachedOrder model) {
	}

	@Override
	public void plErrorChanged(AttachedOrder model) {
	}

	@Override
	public void masterValueUpdated(AttachedOrder order) {
	}

	@Override
	public void marginChanged(MarginOrderData model) {
	}

	/**
	 * Cash-order events receive an AbstractCashOrder. The spend, receive and cash-price error
	 * events take a ValidationInfo instead of the order.
	 */
	@Override
	public void cashDirectionChanged(AbstractCashOrder model) {
	}

	@Override
	public void spendChanged(AbstractCashOrder model) {
	}

	@Override
	public void spendErrorChanged(ValidationInfo errors) {
	}

	@Override
	public void receiveChanged(AbstractCashOrder model) {
	}

	@Override
	public void receiveErrorChanged(ValidationInfo errors) {
	}

	@Override
	public void totalSpendChanged(AbstractCashOrder model) {
	}

	@Override
	public void feeChanged(AbstractCashOrder model) {
	}

	@Override
	public void cashPriceChanged(AbstractCashOrder model) {
	}

	@Override
	public void cashPriceErrorChanged(ValidationInfo errors) {
	}

	/**
	 * Commission and prospective cost events receive a CashOrderFieldData rather than a cash
	 * order.
	 */
	@Override
	public void commissionChanged(CashOrderFieldData model) {
	}

	@Override
	public void prospectiveCostChanged(CashOrderFieldData model) {
	}


}
