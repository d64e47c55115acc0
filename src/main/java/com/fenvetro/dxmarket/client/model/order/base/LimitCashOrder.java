/*
 * Cash order whose price the user can edit as text or step up and down, and which builds a limit
 * template. Each price change refreshes the spend and receive errors for the current side and then
 * revalidates the whole model, because those amounts are checked against the price.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.model.order.cash.WithEditablePrice;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;

public class LimitCashOrder extends AbstractCashOrder implements WithEditablePrice {
    public LimitCashOrder(OrderEditorModel model, OrderEntryTypeTO entryTypeTO) {
        super(model, entryTypeTO);
    }

    @Override
    public OrderTemplateTO toTemplate(boolean priceOnly) {
        LimitOrderTemplateTO templateTO = new LimitOrderTemplateTO();
        if (!priceOnly) {
            templateTO.setPrice(price.getValue().getDecimalValue());
            // Buying takes the quantity from receive and selling takes it from spend; a priceOnly
            // template carries no price, quantity or operation.
            long quantity = (isBuy() ? receive : spend).getValue().getDecimalValue();
            templateTO.setQuantity(quantity);
            templateTO.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
        }
        return templateTO;
    }

    @Override
    public String getPrice() {
        return price.getStringValue();
    }

    @Override
    public void setPrice(String price) {
        // Spend and receive errors are refreshed after the new price is set because they depend on
        // it, and model validation runs last so it sees the refreshed errors.
        this.price.setStringValue(price, isBuy());
        spend.getValue().refreshErrors(side());
        receive.getValue().refreshErrors(side());
        getModel().validate();
    }

    @Override
    public void stepPrais(boolean up) {
        // The same refresh and validation order as setPrice applies after the price is stepped.
        this.price.stepValue(up, isBuy());
        spend.getValue().refreshErrors(side());
        receive.getValue().refreshErrors(side());
        getModel().validate();
    }

    @Override
    public long getPriseValue() {
        return this.price.getDecimalValue();
    }

    @Override
    public ValidationInfo getPriceValidationInfo() {
        return this.price.getValue().getValidationInfo();
    }
}
