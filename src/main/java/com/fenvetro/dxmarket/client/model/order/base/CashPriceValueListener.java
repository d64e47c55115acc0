/*
 * Passes cash price events from an order entry value to the editor listener. A value change
 * reports the owning cash order, so the listener can read that order's state. An error change
 * passes the validation info on unchanged.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class CashPriceValueListener implements OrderEntryValueListener {

	private final OrderEditorModel model;
	private final AbstractCashOrder abstractCashOrder;

	public CashPriceValueListener(OrderEditorModel model, AbstractCashOrder abstractCashOrder) {
		this.model = model;
		this.abstractCashOrder = abstractCashOrder;
	}

	@Override
	public void valueUpdated(long decimal) {
		model.getOrderEditorListener().cashPriceChanged(abstractCashOrder);
	}

	@Override
	public void errorUpdated(ValidationInfo error) {
		model.getOrderEditorListener().cashPriceErrorChanged(error);
	}

}
