/*
 * Base for the buy/sell toggle of a price order. A user toggle is passed to a callback that owns
 * the actual side change, then logged as a switch to buy or to sell with the instrument symbol.
 * The subclass redraws the views after the first model update and whenever a direction change
 * concerns this holder's own order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.mobile.dx.library.analytics.core.Analytics;

public abstract class BuySellViewHolder extends GenericOrderViewHolder<PriceOrder> {
    /**
     * A callback that does nothing, so a toggle only produces the analytics event.
     */
    public static final BuySellSelectionCallback EMPTY_CALLBACK = selected -> {};

    private final BuySellSelectionCallback callback;
    private OrderEditorDataHolder orderEditorDataHolder;

    protected abstract void updateBuySellViews(PriceOrder order);

    public BuySellViewHolder(Context context, View parent, UIEventListener uiEventListener, BuySellSelectionCallback callback, OrderEditorDataHolder orderEditorDataHolder) {
        super(context, parent, uiEventListener, orderEditorDataHolder);
        this.callback = callback;
        this.orderEditorDataHolder = orderEditorDataHolder;
    }

    /**
     * true means buy. The callback runs before logging, so the event is sent even when the
     * callback leaves the order unchanged.
     */
    protected void toggled(boolean selected) {
        callback.toggled(selected);
        if(selected) {
            Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeSide.ToBuy(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
        } else {
            Analytics.getMANAGER().logEvent(new Events.Order.Create.ChangeSide.ToSell(orderEditorDataHolder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
        }
    }

    @Override
    public void firstUpdate(final OrderEditorModel model) {
        super.firstUpdate(model);
        updateBuySellViews(getCurrentOrder());
    }

    @Override
    public void directionChanged(final PriceOrder order) {
        // This is a reference comparison. In the OCO editor both child holders get every direction
        // change, and only the holder whose current order is that exact instance redraws.
        if(order==getCurrentOrder()){
            updateBuySellViews(order);
        }
    }

    @Override
    public boolean focusFirstError() {
        // Always false: this holder never takes focus for a validation error.
        return false;
    }

    public interface BuySellSelectionCallback{
        void toggled(boolean selected);
    }
}
