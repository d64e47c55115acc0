/*
 * Hosts the per-order-type editor form inside the orderPreferences container and replaces it
 * whenever the order type changes. Once the data holder has a model, the order's type picks a
 * layout from the provider; the layout is inflated into the emptied container, and a matching
 * child view holder is built on it. One listener wrapper is installed on the model as its editor
 * listener and forwards callbacks to whichever child is current. onStart and onStop attach and
 * detach both this holder and that wrapper. Controller signals that arrive as updates drive start,
 * stop, error focus and the type switch.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.ui.message.events.HideAllValidationNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.OrderEditorViewHolderLayoutProvider;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;

/**
 * The Order preferences view holder
 */
public class OrderPreferencesViewHolder extends GenericViewHolder<OrderEditorResponse> {
    /**
     * Parent of the per-type form; it is emptied and refilled each time the child holder is
     * rebuilt.
     */
    private final ViewGroup container;
    private final LayoutInflater inflater;
    private final OrderEditorDataHolder orderEditorDataHolder;
    private final AccountModelDataHolder accountModelDataHolder;
    private final HintBarViewHolder hintBarViewHolder;
    /**
     * Only its wrapped target changes when the child is replaced, so the model's editor listener
     * never needs to be set again for a new form.
     */
    private final OrderEditorListenerWrapper wrapper;
    private final OrderEditorViewHolderLayoutProvider viewHolderProvider;
    /**
     * Current per-type child form: null until the data holder has a model, and null for a moment
     * during a type switch.
     */
    private GenericOrderViewHolder<?> requestViewHolder;

    public OrderPreferencesViewHolder(
            Context context, View itemView, UIEventListener listener,
            OrderEditorViewHolderLayoutProvider viewHolderProvider, OrderEditorDataHolder orderEditorDataHolder,
            AccountModelDataHolder accountModelDataHolder, HintBarViewHolder hintBarViewHolder) {
        super(context, itemView, listener);
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.accountModelDataHolder = accountModelDataHolder;
        this.hintBarViewHolder = hintBarViewHolder;
        this.viewHolderProvider = viewHolderProvider;
        this.inflater = LayoutInflater.from(context);
        this.container = (ViewGroup) itemView.findViewById(R.id.orderPreferences);
        // Created before checkRequestViewHolder so that a child built during construction can be
        // set as its target at once.
        this.wrapper = newOrderEditorListenerWrapper(getPerformer());
        // Builds the child now if the model is already loaded; if not, a later setDataFromObject
        // call tries again.
        checkRequestViewHolder();
    }

    /**
     * The lifecycle methods and the wrapper reach the data holder through this method, so a
     * subclass can override it.
     */
    protected OrderEditorDataHolder getParamsHolder() {
        return orderEditorDataHolder;
    }

    @Override
    public void setDataFromObject(OrderEditorResponse data) {
        // Null responses are ignored. Any other response is not applied here; it only gives a
        // late-arriving model the chance to create the missing child.
        if (data == null) {
            return;
        }
        checkRequestViewHolder();
    }

    private void checkRequestViewHolder() {
        // Acts only when there is no child and a model exists, so repeated calls do nothing once a
        // child is built.
        if (requestViewHolder == null && getParamsHolder().getModel() != null) {
            requestViewHolder = newRequestViewHolder(getParamsHolder().getModel().getOrderData());
            wrapper.setWrappedListener(requestViewHolder);
        }
    }

    /**
     * Override point for supplying a different wrapper; it gets this holder's performer and the
     * params holder.
     */
    protected OrderEditorListenerWrapper newOrderEditorListenerWrapper(UIEventPerformer performer) {
        return new OrderEditorListenerWrapper(performer, getParamsHolder());
    }

    @Override
    protected OrderEditorResponse getObjectFromUpdate(Object update) {
        // Only editor responses are returned for setDataFromObject; every other update returns
        // null after the side effects below.
        if (update instanceof OrderEditorResponse) {
            return (OrderEditorResponse)update;
        } else if (update instanceof PositionResponseTO) {
            if (requestViewHolder != null) {
                requestViewHolder.getObjectFromUpdate(update);
            }
        }
        // Controller signals are compared by identity, so only the exact constant objects from
        // OrderEditorViewController match.
        if (update == OrderEditorViewController.CONTROLLER_STARTED_EVENT) {
            onStart();
        }
        if (update == OrderEditorViewController.CONTROLLER_STOPPED_EVENT) {
            onStop();
        }
        // Moves focus to the first field with a validation error in the current child form.
        if (update == OrderEditorViewController.SHOW_ERROR) {
            requestViewHolder.focusFirstError();
        }
        // On a type switch, this holder refreshes the menu and view and clears validation
        // messages. It then detaches and cleans up the old child and builds a new one. The field
        // must be set to null first, because checkRequestViewHolder only builds a child when the
        // field is null.
        if (update == OrderEditorViewController.ORDER_TYPE_CHANGED) {
            getPerformer().fireEvent(new InvalidateOptionsMenuEvent(this));
            getPerformer().fireEvent(new InvalidateEvent(this));
            getPerformer().fireEvent(new HideAllValidationNotificationEvent(this));
            requestViewHolder.getPerformer().removeAllListeners();
            requestViewHolder.cleanUp();
            requestViewHolder = null;
            checkRequestViewHolder();
        }
        return null;
    }

    /**
     * Reverse of onStart: stops data holder updates to this holder and removes the wrapper from
     * the model, so the child gets no editor callbacks while stopped.
     */
    protected void onStop() {
        getParamsHolder().removeListener(this);
        getParamsHolder().getModel().setOrderEditorListener(null);
    }

    /**
     * Registers for data holder updates and sets the wrapper as the model's editor listener; a
     * model must already exist.
     */
    protected void onStart() {
        getParamsHolder().addListener(this);
        getParamsHolder().getModel().setOrderEditorListener(wrapper);
    }

    /**
     * The order type is read through AbstractOrder, so any other OrderData subtype is rejected
     * with an IllegalStateException that names its class.
     */
    private AbstractOrder checkOrder(OrderData orderData) {
        if (!(orderData instanceof AbstractOrder)) {
            throw new IllegalStateException("Order type " + orderData.getClass().getName() + " is not supported" +
                    " by this ViewHolder!");
        }
        return (AbstractOrder) orderData;
    }

    /**
     * Clears the container and its background, then inflates the type's layout without a parent.
     * If the provider returns -1, it adds an empty View instead, then builds the child holder on
     * that view.
     */
    private GenericOrderViewHolder<?> newRequestViewHolder(OrderData orderData) {
        OrderEntryTypeEnum type = checkOrder(orderData).getOrderType().getType();
        container.removeAllViews();
        container.setBackgroundResource(0);
        View content;
        int id = getLayoutIdByOrder(type);
        if (id != -1) {
            content = inflater.inflate(id, null);
        } else {
            content = new View(getContext());
        }
        container.addView(content);
        // The container was just cleared, so child 0 is the content added above.
        return newViewHolderByOrder(type, container.getChildAt(0));
    }

    /**
     * Maps each known type to its provider factory and passes this holder as the child's event
     * listener. Any other type, including null, gets the undefined holder.
     */
    protected GenericOrderViewHolder<?> newViewHolderByOrder(OrderEntryTypeEnum type, View view) {
        if (OrderEntryTypeEnum.MARKET.equals(type)) {
            return viewHolderProvider.provideMarketOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        } else if (OrderEntryTypeEnum.LIMIT.equals(type)) {
            return viewHolderProvider.provideLimitOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        } else if (OrderEntryTypeEnum.STOP.equals(type)) {
            return viewHolderProvider.provideStopOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        } else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(type)) {
            return viewHolderProvider.provideTakeProfitOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        } else if (OrderEntryTypeEnum.STOP_LOSS.equals(type)) {
            return viewHolderProvider.provideStopLossOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        } else if (OrderEntryTypeEnum.OCO.equals(type)) {
            return viewHolderProvider.provideOcoOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
        }
        return viewHolderProvider.provideUndefinedOrderViewHolder(getContext(), view, this, orderEditorDataHolder, accountModelDataHolder, hintBarViewHolder);
    }

    /**
     * Must keep the same type mapping as newViewHolderByOrder so that each layout matches its
     * holder; a return of -1 means no layout.
     */
    protected int getLayoutIdByOrder(OrderEntryTypeEnum type) {
        if (OrderEntryTypeEnum.MARKET.equals(type)) {
            return viewHolderProvider.provideMarketOrderLayoutId();
        } else if (OrderEntryTypeEnum.LIMIT.equals(type)) {
            return viewHolderProvider.provideLimitOrderLayoutId();
        } else if (OrderEntryTypeEnum.STOP.equals(type)) {
            return viewHolderProvider.provideStopOrderLayoutId();
        } else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(type)) {
            return viewHolderProvider.provideTakeProfitOrderLayoutId();
        } else if (OrderEntryTypeEnum.STOP_LOSS.equals(type)) {
            return viewHolderProvider.provideStopLossOrderLayoutId();
        } else if (OrderEntryTypeEnum.OCO.equals(type)) {
            return viewHolderProvider.provideOcoOrderLayoutId();
        } else {
            return viewHolderProvider.provideUndefinedLayoutId();
        }
    }

    /**
     * Combines this holder's container id with the current child's ids, so a child must already
     * exist.
     */
    @Override
    public int[] getContentIds() {
        return Utils.concat(new int[]{R.id.orderPreferences},
                requestViewHolder.getContentIds());
    }
}
