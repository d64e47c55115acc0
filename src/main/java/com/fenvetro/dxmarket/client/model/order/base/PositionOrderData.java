/*
 * Protected order of POSITION entry type that builds position templates. After the parent applies
 * the validation params, take profit and stop loss get both their base price and their parent
 * price from one quote: bid when side() returns 0, ask otherwise.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.PositionOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;

public class PositionOrderData extends ProtectedOrder {
    public PositionOrderData(OrderEditorModel model) {
        super(model, typeTOFromEnum(OrderEntryTypeEnum.POSITION));
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        super.updateImpl(params);

        // Unlike MarketOrder, take profit and stop loss use the same quote here.
        if (side() == 0) {
            takeProfitOrder.updateTpBasePrice(bid);
            takeProfitOrder.updateParentPrice(bid);

            stopLossOrder.updateSlBasePrice(bid);
            stopLossOrder.updateParentPrice(bid);
        } else {
            takeProfitOrder.updateTpBasePrice(ask);
            takeProfitOrder.updateParentPrice(ask);

            stopLossOrder.updateSlBasePrice(ask);
            stopLossOrder.updateParentPrice(ask);
        }
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        return new PositionOrderTemplateTO();
    }
}
