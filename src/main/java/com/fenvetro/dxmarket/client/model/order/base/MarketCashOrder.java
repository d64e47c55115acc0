/*
 * Cash order placed at market that builds a market template. Unless priceOnly is set, the template
 * carries the current price, the quantity from receive for buys or from spend for sells, and the
 * buy or sell operation. Unlike LimitCashOrder, it offers no way to edit the price.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum;

public class MarketCashOrder extends AbstractCashOrder {
    public MarketCashOrder(OrderEditorModel model, OrderEntryTypeTO entryTypeTO) {
        super(model, entryTypeTO);
    }

    @Override
    public OrderTemplateTO toTemplate(boolean priceOnly) {
        MarketOrderTemplateTO templateTO = new MarketOrderTemplateTO();
        if (!priceOnly) {
            templateTO.setPrice(price.getValue().getDecimalValue());
            long quantity = (isBuy() ? receive : spend).getValue().getDecimalValue();
            templateTO.setQuantity(quantity);
            templateTO.setOperation(isBuy() ? OrderOperationEnum.BUY : OrderOperationEnum.SELL);
        }
        return templateTO;
    }
}
