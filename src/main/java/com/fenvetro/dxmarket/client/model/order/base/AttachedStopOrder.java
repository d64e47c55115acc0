/*
 * Models a stop-loss order attached to another order or position, adding the trailing flag and the
 * stop price type to the attached order it extends. The server's validation parameters arrive
 * through updateImpl and supply the editable flags and the defaults. The defaults apply only while
 * the two await flags stay set: a user choice clears the stop-type flag, the first default clears
 * the trailing flag, and retainPreviousOrderState can clear both when state is copied from an
 * earlier stop order. toTemplate then writes the chosen trailing flag and stop type into the
 * outgoing template.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.StopTypeEnum;

public class AttachedStopOrder extends AttachedOrder {

	/**
	 * Stays true until the first server default for trailing is applied, or until a trailing
	 * previous order was carried over; only then does updateImpl stop overwriting trail.
	 */
	private boolean awaitDefaultTrail = true;

	private boolean trail;

	private StopTypeEnum stopType = StopTypeEnum.BID;

	/**
	 * Cleared for good by setStopType, so a user or carried-over choice is never replaced by a
	 * later server default.
	 */
	private boolean awaitDefaultStopType = true;

	private boolean stopTypeEditable;

	private boolean trailModeEditable;

	private long pipsValidationDistance;

	private long slBasePrice;

	public AttachedStopOrder(OrderEditorModel orderEditor) {
		super(orderEditor, typeTOFromEnum(OrderEntryTypeEnum.STOP_LOSS));
	}

	public boolean isTrail() {
		return trail;
	}

	@Override
	public boolean isPriceChangeable() {
		// A trailing stop follows the market, so its price field is locked whatever the base class
		// would allow.
		if (trail) {
			return false;
		}
		return super.isPriceChangeable();
	}

	public void setTrail(boolean trail) {
		this.trail = trail;
		// Unlike updateTrail, this setter does not notify the editor listener; it only recomputes
		// the master value.
		updateMasterValue(1);
	}

	public StopTypeEnum getStopType() {
		return stopType;
	}

	public void setStopType(StopTypeEnum stopType) {
		this.stopType = stopType;
		awaitDefaultStopType = false;
	}

	public void setPipsValidationDistance(long pipsValidationDistance) {
		this.pipsValidationDistance = pipsValidationDistance;
	}

	public long getPipsValidationDistance() {
		return pipsValidationDistance;
	}

	@Override
	public OrderTemplateTO toTemplate(boolean skipQuantity) {
		// The cast expects the superclass to build the template from constructTemplateImpl, which
		// here gives a StopAttachOrderTemplateTO.
		StopAttachOrderTemplateTO template = (StopAttachOrderTemplateTO) super.toTemplate(skipQuantity);
		template.setTrailing(trail);
		template.setStopType(stopType);
		return template;
	}

	@Override
	public void retainPreviousOrderState(OrderData parent) {
		super.retainPreviousOrderState(parent);
		if (!(parent instanceof AttachedStopOrder)) {
			return;
		}
		AttachedStopOrder parentSetOrder = (AttachedStopOrder) parent;
		// Goes through setStopType so awaitDefaultStopType is cleared and the copied type survives
		// the next server update.
		setStopType(parentSetOrder.getStopType());
		// A non-trailing parent leaves awaitDefaultTrail set, so the server's trailing default
		// still applies on the next update.
		if (parentSetOrder.isTrail()) {
			awaitDefaultTrail = false;
			setTrail(true);
		}
	}

	public boolean isStopTypeEditable() {
		return stopTypeEditable;
	}

	public boolean isTrailModeEditable() {
		return trailModeEditable;
	}

	void updateSlBasePrice(long slBasePrice) {
		this.slBasePrice = slBasePrice;
		// The stop-loss base price feeds the primary values, so they are recomputed at once.
		refreshPrimaryValues();
	}

	long getSlBasePrice() {
		return slBasePrice;
	}

	@Override
	protected PricedOrderTemplateTO constructTemplateImpl() {
		return new StopAttachOrderTemplateTO();
	}

	@Override
	protected void updateImpl(OrderValidationParamsTO validationInfo) {
		super.updateImpl(validationInfo);
		// The params must be a StopAttachOrderValidationParamsTO; any other type throws
		// ClassCastException here.
		StopAttachOrderValidationParamsTO stopAttachValidation = (StopAttachOrderValidationParamsTO) validationInfo;
		stopTypeEditable = stopAttachValidation.isStopTypeEditable();
		// While awaiting, every update overwrites stopType with the server default, and not just
		// the first one.
		if (awaitDefaultStopType) {
			stopType = stopAttachValidation.getDefaultStopType();
		}
		trailModeEditable = stopAttachValidation.isTrailingFlagEditable();
		if (awaitDefaultTrail) {
			updateTrail(stopAttachValidation.isTrailingByDefault());
			awaitDefaultTrail = false;
		}
	}

	@Override
	protected String priceError(boolean accountCurrency, OrderErrorStringProvider errors) {
		return getModel().getContext().hasProtectPositionId() ? errors.protectStopLossPriceError(accountCurrency) : errors.attachStopLossPriceError(accountCurrency);
	}

	@Override
	protected String offsetError(OrderErrorStringProvider errors) {
		return getModel().getContext().hasProtectPositionId() ? errors.protectStopLossOffsetError() : errors.attachStopLossOffsetError();
	}

	private void updateTrail(boolean trail) {
		// Notifies the listener only on a real change, so a default equal to the current flag
		// fires no event.
		if (this.trail != trail) {
			this.trail = trail;
			getModel().getOrderEditorListener().attachTrailModeChanged(this);
		}
	}
}
