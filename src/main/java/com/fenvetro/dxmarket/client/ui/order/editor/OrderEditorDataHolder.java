/*
 * Keeps the order editor's shared state on top of ActionDataHolder: the editor action, the
 * preferred order entry type, the order data factory, an optional configuration strategy factory
 * and the editor model.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderConfigStrategyFactory;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;

public class OrderEditorDataHolder extends ActionDataHolder {

    /**
     * Defaults to CREATE until setAction is called.
     */
    private OrderEditorActionEnum action = OrderEditorActionEnum.CREATE;
    /**
     * Defaults to DEFAULT so the getter never returns null.
     */
    private OrderEntryTypeTO preferredOrderTypeTO = OrderEntryTypeTO.DEFAULT;

    private final @NonNull  OrderDataFactory orderFactory;
    /**
     * Optional; OrderEditorListenerWrapper.firstUpdate applies it once and then sets it back to
     * null, so it affects only the first update after being set.
     */
    private OrderConfigStrategyFactory orderConfigStrategyFactory;
    /**
     * Null until setModel is called.
     */
    private OrderEditorModel model;

    public OrderEditorDataHolder(DXMarketApplication application) {
        super(application);
        // Resolved once from the application's vendor factory, so every call to getOrderFactory
        // returns the same instance.
        orderFactory = application.getAppScope().getVendorFactory().getOrderDataFactory();
    }

    public void setPreferredOrderTypeTO(@NonNull OrderEntryTypeTO orderEntryTO) {
        // @NonNull is only an annotation, so this explicit check is what rejects null at runtime
        // and keeps the getter from ever returning null.
        if (orderEntryTO == null) throw new IllegalArgumentException("TO can't be null");
        this.preferredOrderTypeTO = orderEntryTO;
    }

    public OrderEntryTypeTO getPreferredOrderTypeTO() {
        return preferredOrderTypeTO;
    }

    public void setOrderConfigStrategyFactory(OrderConfigStrategyFactory orderConfigStrategyFactory) {
        this.orderConfigStrategyFactory = orderConfigStrategyFactory;
    }

    public OrderConfigStrategyFactory getOrderConfigStrategyFactory() {
        return orderConfigStrategyFactory;
    }

    @NonNull
    public OrderDataFactory getOrderFactory() {
        return orderFactory;
    }

    public void setModel(OrderEditorModel model) {
        this.model = model;
    }

    public OrderEditorModel getModel() {
        return model;
    }

    public OrderEditorActionEnum getAction() {
        return action;
    }

    public void setAction(OrderEditorActionEnum action) {
        this.action = action;
    }
}
