/*
 * Models an order that closes a position. Its margin figure is derived from the quantity entered.
 * A single rule checker, refreshed from the close-order validation params on each update, bounds
 * the margin value. The quantity value carries the margin as a dependent value, so changing the
 * quantity updates the margin, and MarginValueListener reports that change. The template sent out
 * carries only the quantity.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValue;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.validation.BinaryParameterRuleChecker;
import com.fenvetro.mobile.dxplatform.api.order.validation.ParameterRuleChecker;

public class CloseOrderData extends AbstractOrder implements MarginOrderData {

	private final ParameterRuleChecker requiredMarginRule;

	private final OrderEntryValue margin;

	public CloseOrderData(OrderEditorModel orderEditor) {
		super(orderEditor, typeTOFromEnum(OrderEntryTypeEnum.POSITION_CLOSE));

		int violatedBoundsMode = getModel().getOrderFactory().getViolatedBoundsMode();
		// One checker fills both rule slots of the margin value and of the dependency, so a single
		// setRule call in updateImpl updates them all.
		requiredMarginRule = new BinaryParameterRuleChecker(getDecimalFormatter());
		requiredMarginRule.setViolatedBoundsMode(violatedBoundsMode);

		margin = new OrderEntryValue(requiredMarginRule, requiredMarginRule, getAccountCurrencyPrecision(2),
				new MarginValueListener(getModel(), this),
				getParamsResolver(),
				getDecimalFormatter());

		// Registering the margin as a dependent of quantity is what keeps the margin in step with
		// the quantity.
		getQuantityValue().addDependentValue(margin, requiredMarginRule, requiredMarginRule);
	}

	@Override
	public String getMarginString() {
		return guardValue(margin.getDecimalValue(), getAccountCurrencyPrecision(2));
	}

	@Override
	protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO templates) {
		return (SizedOrderValidationParamsTO) templates;
	}

	@Override
	protected void updateImpl(OrderValidationParamsTO orderValidationParams) {
		// The params must be a CloseOrderValidationParamsTO; any other type throws
		// ClassCastException.
		CloseOrderValidationParamsTO closeOrderValidationParams = (CloseOrderValidationParamsTO) orderValidationParams;
		requiredMarginRule.setRule(closeOrderValidationParams.getRequiredMarginRule());
	}

	@Override
	protected boolean validateImpl() {
		// There are no order-specific checks; this always passes.
		return true;
	}

	@Override
	public OrderTemplateTO toTemplate(boolean skipQuantity) {
		CloseOrderTemplateTO closeOrderTemplateTO = new CloseOrderTemplateTO();
		// With skipQuantity set, the template goes out empty.
		if(!skipQuantity) {
			closeOrderTemplateTO.setQuantity(getDecimalQuantity());
		}
		return closeOrderTemplateTO;
	}
}
