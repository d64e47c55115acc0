/*
 * Drives an order-type selector. Each setDataFromObject call builds spinner items from the types
 * the subclass offers and marks the one that matches the subclass's selected type. It then sets
 * the selector's enabled state and publishes the list through a BehaviorSubject that getData
 * exposes. A click fires an OrderTypeSelectorEvent carrying an exchange object. When that exchange
 * reports a chosen type, a ChangeOrderTypeEvent is fired and analytics logs the move from the old
 * type to the new one. Subclasses decide visibility, editability, and which types are offered and
 * selected.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.analytics.Events;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.base.BaseTypeNameProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeDataProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSelectorExchange;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSelectorExchangeImpl;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSpinnerItem;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderTypeSelectorEvent;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.analytics.core.Analytics;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.pipestone.api.util.ListTO;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;

public abstract class AbstractOrderTypeSelectionViewHolder<T> extends GenericViewHolder<T> implements OrderTypeDataProvider {
    /**
     * A BehaviorSubject replays the latest list to each new subscriber, so a selector opened after
     * the last update still gets the current items.
     */
    private final BehaviorSubject<List<OrderTypeSpinnerItem>> orderTypeData = BehaviorSubject.create();

    private final SelectorView orderTypeSelector;
    /**
     * Set only in setDataFromObject. The change callback reads it as the previously selected type
     * when logging analytics.
     */
    private OrderTypeSpinnerItem selected;
    private final AuroraTextInputView orderQuantity;

    public AbstractOrderTypeSelectionViewHolder(
            Context context,
            View parent,
            UIEventListener uiEventListener,
            OrderEditorDataHolder holder
    ) {
        super(context, parent, uiEventListener);
        orderTypeSelector = parent.findViewById(R.id.order_type_selector);
        orderQuantity = parent.findViewById(R.id.orderQuantity);
        // The exchange gets this holder as its data provider, plus a callback run with the chosen
        // item. The callback fires the type change first, then logs the chosen type against the
        // selection still held in selected.
        OrderTypeSelectorExchange exchange = new OrderTypeSelectorExchangeImpl(this, orderType -> {
            getPerformer().fireEvent(new ChangeOrderTypeEvent(this, orderType.getOrderType()));
            Events.Order.Create.OrderType.Change event = new Events.Order.Create.OrderType.Change(
                    holder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol(),
                    getAnalyticsValue(orderType.getOrderType().getType()),
                    getAnalyticsValue(selected.getValue().getOrderType().getType()));
            Analytics.getMANAGER().logEvent(event);
            return Unit.INSTANCE;
        });

        // Every click fires a selector event carrying the same exchange and logs a click with the
        // instrument symbol.
        orderTypeSelector.setOnClickListener(v -> {
            getPerformer().fireEvent(new OrderTypeSelectorEvent(exchange));
            Analytics.getMANAGER().logEvent(new Events.Order.Create.ClickOrderType(
                    holder.getModel().getValidationDetails().getQuote().getInstrument().getSymbol()));
        });
        // INVISIBLE keeps the selector's layout space. Only setDataFromObject switches it back on.
        orderTypeSelector.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDataFromObject(T order) {
        // Visibility is only ever turned on here, so once shown the selector stays shown even if a
        // later order makes isMakeVisible return false.
        if (isMakeVisible(order))
            orderTypeSelector.setVisibility(View.VISIBLE);

        List<OrderTypeSpinnerItem> orderTypeSpinnerItems = OrderTypeSpinnerItem.newOrderTypes(getAvailableOrderTypes(order),
                getContext(), new BaseTypeNameProvider());
        for (OrderTypeSpinnerItem item : orderTypeSpinnerItems) {
            // Items are matched by enum ordinal. If several items share the type, the last one
            // wins. If none match, selected keeps the item from the previous call.
            if (item.getOrderType().getType().ordinal() == getSelectedOrderType(order).ordinal())
                selected = item;
        }
        orderTypeSelector.setEnabled(isOrderTypeEditable(order));
        // The title shown always follows the item matched above, not the user's last pick in the
        // dialog.
        orderTypeSelector.getValue().setText(selected.getTitle());
        updateQuantity(order);
        // The list is published last, after the selection and title are set, so a subscriber that
        // calls getSelected sees the matching item.
        orderTypeData.onNext(orderTypeSpinnerItems);
    }

    @Override
    public Observable<List<OrderTypeSpinnerItem>> getData() {
        return orderTypeData;
    }

    @Override
    public OrderTypeSpinnerItem getSelected() {
        return selected;
    }

    protected abstract OrderEntryTypeEnum getSelectedOrderType(T order);

    protected abstract ListTO<OrderEntryTypeTO> getAvailableOrderTypes(T order);

    protected void updateQuantity(T order) {
        // The quantity field is shown only when the selected type is OCO. Subclasses may override
        // this, as the OCO child selector does by leaving the field alone.
        int visibility = getSelectedOrderType(order) == OrderEntryTypeEnum.OCO ? View.VISIBLE : View.GONE;
        orderQuantity.setVisibility(visibility);
    }

    protected abstract boolean isMakeVisible(T order);

    protected abstract boolean isOrderTypeEditable(T order);

    private Events.Order.Create.OrderType.Item getAnalyticsValue(OrderEntryTypeEnum oete) {
        Events.Order.Create.OrderType.Item analyticsValue;
        // Each known entry type maps to its own analytics item. Any other value falls through to
        // UNDEFINED.
        if (oete.equals(OrderEntryTypeEnum.OCO))
            analyticsValue = Events.Order.Create.OrderType.Item.OCO;
        else if (oete.equals(OrderEntryTypeEnum.MARKET))
            analyticsValue = Events.Order.Create.OrderType.Item.MARKET;
        else if (oete.equals(OrderEntryTypeEnum.LIMIT))
            analyticsValue = Events.Order.Create.OrderType.Item.LIMIT;
        else if (oete.equals(OrderEntryTypeEnum.STOP))
            analyticsValue = Events.Order.Create.OrderType.Item.STOP;
        else if (oete.equals(OrderEntryTypeEnum.CASH_MARKET))
            analyticsValue = Events.Order.Create.OrderType.Item.CASH_MARKET;

        else if (oete.equals(OrderEntryTypeEnum.CASH_LIMIT))
            analyticsValue = Events.Order.Create.OrderType.Item.CASH_LIMIT;
        else if (oete.equals(OrderEntryTypeEnum.CASH_STOP))
            analyticsValue = Events.Order.Create.OrderType.Item.CASH_STOP;
        else analyticsValue = Events.Order.Create.OrderType.Item.UNDEFINED;
        return analyticsValue;
    }

}
