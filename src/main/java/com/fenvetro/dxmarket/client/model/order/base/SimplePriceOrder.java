/*
 * A priced order whose concrete kind can be switched after construction. The superclass always
 * receives DEFAULT, while getOrderType reports the type last given to updateOrderType. That type
 * picks the template class built by constructTemplateImpl, and validation params are passed
 * through to the priced logic as they are.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;

/**
 * <p>Simple differentiation for order templates: {@link LimitOrderTemplateTO} and {@link StopOrderTemplateTO}</p>
 */
class SimplePriceOrder extends PriceOrder {

    /**
     * Changes only through updateOrderType, so until that is called getOrderType returns DEFAULT.
     */
    private OrderEntryTypeTO priceOrderType = OrderEntryTypeTO.DEFAULT;

    public SimplePriceOrder(OrderEditorModel model) {
        super(model, OrderEntryTypeTO.DEFAULT);
    }

    @Override
    public OrderEntryTypeTO getOrderType() {
        return priceOrderType;
    }

    @Override
    protected PricedOrderValidationParamsTO extractPricedParams(OrderValidationParamsTO params) {
        // A plain cast, so params of any other class fail with ClassCastException.
        return (PricedOrderValidationParamsTO) params;
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        // Only LIMIT gives a limit template. Any other type, including the initial DEFAULT, gives
        // a stop template.
        return getOrderType().getType().equals(OrderEntryTypeEnum.LIMIT) ?
            new LimitOrderTemplateTO() :
            new StopOrderTemplateTO();
    }

    void updateOrderType(OrderEntryTypeTO to) {
        priceOrderType = to;
    }

}
