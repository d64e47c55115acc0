package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;

/**
 * Order-type-specific state edited by OrderEditorModel and sent to the server as a template.
 */
public interface OrderData {

    boolean validate();

    /**
     * @return order editor template for order and protection orders.
     */
    OrderTemplateTO toTemplate(boolean includeValues);

    OrderEntryTypeTO getOrderType();

    /**
     * Called with each validation response once the order type is not EMPTY.
     */
    void updateWith(OrderValidationDetailsTO details);

    void stopValuesAutoUpdate();

    /**
     * Retain UI objects that make a difference on order editor switch to other order type.
     * Once defaults arrive, OrderData should be updated again.
     * @param orderData previous order data
     */
    void retainPreviousOrderState(OrderData orderData);

}
