/*
 * Supplies the pluggable pieces of an order editor, such as order data per entry type, parameter
 * holders, parsers, formatters and listeners. OrderEditorModel calls it when it is built, when the
 * order type or symbol changes, and after parameter changes.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.ValueParser;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueParamsResolver;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;

/**
 * Factory which creates parameters holders and orders for order editors.
 */
public interface OrderDataFactory {

    /**
     * OrderEditorModel.changeOrderType passes its current order data as oldOrderData, so the new
     * order can carry over state from the previous type.
     */
    OrderData newOrderFromType(OrderEditorModel parent, OrderEntryTypeTO orderType, OrderData oldOrderData);

    /**
     * Called by the OrderEditorModel constructor and by changeSymbol, with the model as listener,
     * so parameter changes call back into that model.
     */
    OrderEditorParameters newOrderEditorParametersHolder(String symbol, OrderEditorModel listener);

    int getViolatedBoundsMode();

    boolean isShowOffsetAsPips();

    ValueParser getValueParser();

    OrderEntryValueParamsResolver getParameterResolver(AbstractOrder orderData);

    /**
     * Called by OrderEditorModel after a parameter or expiration change, after any validation
     * request for that change has been sent.
     */
    void onOrderEditorParametersChanged(OrderEditorModel parent);

    DecimalFormatter getDecimalFormatter();

    /**
     * Used as the model's listener when none is set, including when setOrderEditorListener
     * receives null.
     */
    OrderEditorListener getEmptyOrderEditorListener();


    /**
     * Method to allow UIs to override regular expressions for price values input.
     */
    String composePriceRegex(int digits);

}
