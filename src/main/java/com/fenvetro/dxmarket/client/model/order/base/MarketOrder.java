/*
 * Protected order for the MARKET entry type whose price can't be set or stepped. Take-profit and
 * stop-loss base prices come from the current bid and ask, chosen by side, and not from the parent
 * price passed in. The attached-order validation distance is the live spread. The market type read
 * from the entry type in the constructor is stamped on every template.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.MarketTypeEnum;
import com.fenvetro.pipestone.common.api.Decimal;

public class MarketOrder extends ProtectedOrder {
    private final MarketTypeEnum marketTypeEnum;

    public MarketOrder(OrderEditorModel model, OrderEntryTypeTO orderType) {
        super(model, orderType);
        marketTypeEnum = OrderEditorModelHelper.getMarketTypeEnum(orderType);
    }

    @Override
    public boolean setPrice(String price) {
        // we cant set price for market order
        return false;
    }

    @Override
    public void stepPrice(boolean up) {
        // we cant step price for market order
    }

    @Override
    protected boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        return orderType.getType().equals(OrderEntryTypeEnum.MARKET);
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        ProtectedOrderValidationParamsTO paramsTO = (ProtectedOrderValidationParamsTO) params;
        super.updateImpl(params);
    }

    @Override
    protected void updateTpBasePrice(long parentPrice) {
        // When side() returns 0, take profit is based on ask and stop loss on bid; otherwise the
        // reverse. The parentPrice argument is ignored in both methods.
        if (side() == 0) {
            takeProfitOrder.updateTpBasePrice(ask);
        } else {
            takeProfitOrder.updateTpBasePrice(bid);
        }
    }

    @Override
    protected void updateSlBasePrice(long parentPrice) {
        if (side() == 0) {
            stopLossOrder.updateSlBasePrice(bid);
        } else {
            stopLossOrder.updateSlBasePrice(ask);
        }
    }

    @Override
    protected long getAttachValidationDistance() {
        // The spread is computed through doubles: ask 1.1050 and bid 1.1040 give 0.0010, within
        // double rounding.
        return Decimal.compose(Decimal.toDouble(ask) - Decimal.toDouble(bid));
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        MarketOrderTemplateTO marketOrderTemplateTO = new MarketOrderTemplateTO();
        marketOrderTemplateTO.setMarketType(marketTypeEnum);
        return marketOrderTemplateTO;
    }

    @Override
    public void stopValuesAutoUpdate() {
        super.stopValuesAutoUpdate();
        // The price value is reset after the parent call has stopped automatic updates.
        getPriceValue().reset();
    }
}
