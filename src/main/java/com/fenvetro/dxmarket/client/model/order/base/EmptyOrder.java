/*
 * Placeholder order of UNDEFINED type that ignores validation updates and always passes
 * validation. It returns shared DEFAULT constants for its quantity parameters and its template, so
 * editor code can handle the absence of an order like any other AbstractOrder.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;

public class EmptyOrder extends AbstractOrder {
    public EmptyOrder(OrderEditorModel model) {
        super(model, AbstractOrder.typeTOFromEnum(OrderEntryTypeEnum.UNDEFINED));
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        // do nothing
    }

    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO params) {
        // The shared market default stands in as quantity parameters, whatever params are passed.
        return MarketOrderValidationParamsTO.DEFAULT;
    }

    @Override
    public OrderTemplateTO toTemplate(boolean priceOnly) {
        return EmptyOrderTemplateTO.DEFAULT;
    }

    @Override
    protected boolean validateImpl() {
        return true;
    }
}
