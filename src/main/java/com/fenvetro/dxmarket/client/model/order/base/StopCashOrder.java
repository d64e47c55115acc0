/*
 * A cash stop order whose price can be edited, by typed text or by stepping. After any price
 * change it refreshes the errors of the inherited spend and receive values for the current side,
 * then revalidates the whole model. This keeps amounts that depend on the price consistent.
 * toTemplate turns price, quantity and side into a stop template.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.model.order.cash.WithEditablePrice;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;

/**
 * <p>{@link AbstractCashOrder} extension that supports stop cash orders</p>
 */
public class StopCashOrder extends AbstractCashOrder implements WithEditablePrice {

    public StopCashOrder(OrderEditorModel model, OrderEntryTypeTO to) {
        super(model, to);
    }

    @Override
    public OrderTemplateTO toTemplate(boolean updateOnly) {
        StopOrderTemplateTO template = new StopOrderTemplateTO();
        // With updateOnly true the returned template carries none of the price, quantity or
        // operation fields.
        if (!updateOnly) {
            template.setPrice(price.getValue().getDecimalValue());
            // The quantity is the amount bought: receive on a buy, spend on a sell.
            template.setQuantity((isBuy() ? receive : spend).getValue().getDecimalValue());
            template.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
        }
        return template;
    }

    @Override
    public void setPrice(String price) {
        this.price.setStringValue(price, isBuy());
        // Both amounts are rechecked after the price has been set, so their errors are computed
        // against the new price before the model is validated.
        spend.getValue().refreshErrors(side());
        receive.getValue().refreshErrors(side());
        getModel().validate();
    }

    @Override
    public void stepPrais(boolean up) {
        // Stepping follows the same steps as setPrice. The price moves one step up or down for the
        // current side, then both amounts are rechecked and the model is revalidated.
        this.price.stepValue(up, isBuy());
        spend.getValue().refreshErrors(side());
        receive.getValue().refreshErrors(side());
        getModel().validate();
    }

    @Override
    public String getPrice() {
        return this.price.getStringValue();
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
