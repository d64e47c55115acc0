/*
 * Protected order for the LIMIT entry type: only LIMIT passes the type check, and templates are
 * built on a new LimitOrderTemplateTO.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;

public class LimitOrder extends ProtectedOrder {
    public LimitOrder(OrderEditorModel model, OrderEntryTypeTO orderType) {
        super(model, orderType);
    }

    @Override
    protected boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        // Any entry type other than LIMIT, including MARKET, is rejected.
        return orderType.getType().equals(OrderEntryTypeEnum.LIMIT);
    }

    @Override
    protected PricedOrderTemplateTO constructTemplateImpl() {
        return new LimitOrderTemplateTO();
    }
}
