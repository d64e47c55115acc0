/*
 * Tells the editor listener when a commission value changes, passing the cash order's field data
 * so the listener can read the new cost and commission. Validation errors on the commission value
 * are ignored and reach no listener.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class CommissionValueListener implements OrderEntryValueListener {
	private final CashOrderFieldData cashOrderFieldData;
	private final OrderEditorModel model;

	public CommissionValueListener(OrderEditorModel model, CashOrderFieldData cashOrderFieldData) {
		this.model = model;
		this.cashOrderFieldData = cashOrderFieldData;
	}

	@Override
	public void valueUpdated(long decimal) {
		model.getOrderEditorListener().commissionChanged(cashOrderFieldData);
	}

	@Override
	public void errorUpdated(ValidationInfo error) {
		// Nothing to do
	}
}
