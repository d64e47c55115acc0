/*
 * Drives the dragging of an existing order's price on a chart through a small state machine of
 * NONE, LOADING and EDIT states. A caller starts with startModifyOrder, moves the price with
 * updateOrderPrice and ends with finishModifyOrder. Each of these stores the price and then asks
 * tryPerformAction to apply a START, UPDATE_PRICE or CONFIRM action. Leaving NONE builds an editor
 * model and subscribes to the order editor feed, whose validation and error responses fire READY
 * or CANCEL. The side effects of each transition run in cleanUp, keyed by the old and new state,
 * and ending an edit fires an EditOrderEvent carrying the model.
 */
package com.fenvetro.dxmarket.client.ui.order.util;

import android.content.Context;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper;
import com.fenvetro.dxmarket.client.model.order.base.AttachedLimitOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.EmptyOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedId;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

public final class OrderModifierHelper {

    private final OrderEditorDataHolder orderEditorDataHolder;

    private final ChartDataHolder chartDataHolder;

    private final UIEventPerformer performer;

    private final Context context;

    private final Feed<OrderEditorRequest, OrderEditorResponse> feed;

    private final ResponseListener validationListener;

    /**
     * Starts at NONE; isModifying reports true for any other state.
     */
    private OrderModifyState state = OrderModifyState.NONE;
    private DrawChartContext chartContext;
    private PreparedPortfolioItem order;
    private OrderEditorModel model;
    /**
     * Every public entry point writes this before firing its action, so cleanUp always applies the
     * newest price to the order data.
     */
    private long price;
    /**
     * Holds only the latest action refused while LOADING; a later refusal overwrites an earlier
     * one.
     */
    private OrderModifyAction pendingAction;
    private HorizontalGridContext priceContext;


    public OrderModifierHelper(Context context, UIEventPerformer performer, ChartDataHolder chartDataHolder, OrderEditorDataHolder orderEditorDataHolder) {
        this.chartDataHolder = chartDataHolder;
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.context = context;
        this.performer = performer;
        // The same feed is handed to the model and listened to, so responses to the model's
        // requests reach validationListener.
        this.feed = getApp().getAuthScope().getClient().getFeed(new FeedId<OrderEditorRequest, OrderEditorResponse>(OrderEditorRequestProvider.INSTANCE, "ChartOE"));
        // A single listener instance is kept in a field so that every removeListener call matches
        // the earlier addListener call.
        this.validationListener = new ResponseListener(new ResponseVisitor());
    }

    public boolean isModifying() {
        return state!=OrderModifyState.NONE;
    }

    public boolean finishModifyOrder(long newPrice) {
        this.price = newPrice;
        return tryPerformAction(OrderModifyAction.CONFIRM);

    }

    public boolean startModifyOrder(PreparedPortfolioItem item, long initialPrice, DrawChartContext chartContext, HorizontalGridContext priceContext) {
        this.chartContext = chartContext;
        this.priceContext = priceContext;
        this.order = item;
        this.price = initialPrice;
        return tryPerformAction(OrderModifyAction.START);
    }

    public boolean updateOrderPrice(long newPrice) {
        this.price = newPrice;
        return tryPerformAction(OrderModifyAction.UPDATE_PRICE);
    }

    private DXMarketApplication getApp() {
        return (DXMarketApplication) context.getApplicationContext();
    }

    /**
     * The new state is stored before cleanUp runs, so cleanUp sees the old state as its argument
     * and the new one in the field. Returns false when the action is not allowed; a refusal during
     * LOADING is remembered for replay once READY succeeds.
     */
    private boolean tryPerformAction(OrderModifyAction action) {
        if (OrderModifyState.canPerform(action, state)) {
            OrderModifyState oldState = state;
            state = OrderModifyAction.nextState(state, action);
            cleanUp(oldState);
            return true;
        } else {
            if (state==OrderModifyState.LOADING) {
                pendingAction=action;
            }
            return false;
        }
    }


    private void cleanUp(OrderModifyState oldState) {
        switch (oldState) {
            case LOADING:
                // When LOADING ends in EDIT, the listener is dropped and any price dragged during
                // loading is applied. The item bounds are then recomputed and the chart view is
                // invalidated so the order redraws at that price.
                switch (state) {
                    case EDIT:
                        feed.removeListener(validationListener);
                        ((PriceOrder)model.getOrderData()).updateStateWithPrice(price);
                        invalidateTouchedItemBounds();
                        getChartDataHolder().invalidateChartView();
                        break;
                    // When LOADING ends in NONE, for example after an error response, only the
                    // subscription is dropped.
                    case NONE:
                        feed.removeListener(validationListener);
                        break;
                }
                break;
            // Leaving NONE prepares the editor: the data holder is switched to EDIT_ORDER and
            // given a fresh model for the dragged order. The listener is then registered so that
            // feed responses can drive the flow out of LOADING.
            case NONE:
                OrderEditorDataHolder orderEditorDataHolder = getOrderEditorDataHolder();
                orderEditorDataHolder.setAction(OrderEditorActionEnum.EDIT_ORDER);
                // Requires the item's value object to be an OrderTO, otherwise the cast throws
                // ClassCastException.
                model = new OrderEditorModelHelper(
                        orderEditorDataHolder.getOrderFactory(),
                        getApp().getAppScope().getVendorFactory().newOrderFullErrorStringProvider(context),
                        getApp().getAppScope().getVendorFactory().newOrderShortErrorStringProvider(context)
                ).newModelForOrderEdit((OrderTO) order.getValue().getObject());
                model.setFeed(feed);
                orderEditorDataHolder.setModel(model);
                feed.addListener(validationListener);
                break;
            case EDIT:
                switch (state) {
                    // While editing, each price update refreshes the order data and the item's
                    // vertical bounds.
                    case EDIT:
                        ((PriceOrder)model.getOrderData()).updateStateWithPrice(price);
                        invalidateTouchedItemBounds();
                        break;
                    // The final price is written before the event fires, so handlers of
                    // EditOrderEvent receive the model with the confirmed price.
                    case NONE:
                        ((PriceOrder) model.getOrderData()).updateStateWithPrice(price);
                        performer.fireEvent(new EditOrderEvent(this, model));
                        break;
                }
                break;
        }
    }

    private OrderEditorDataHolder getOrderEditorDataHolder() {
        return orderEditorDataHolder;
    }

    private ChartDataHolder getChartDataHolder() {
        return chartDataHolder;
    }

    /**
     * Recomputes the item's vertical extent from its attached orders, and only for items of type 1
     * whose order data is not an EmptyOrder. An enabled stop loss sets minY and an enabled take
     * profit sets maxY. Each price string is parsed and mapped to a y coordinate within the
     * current grid height; a disabled attachment leaves its bound unchanged. An unparsable price
     * string makes Double.parseDouble throw NumberFormatException.
     */
    private void invalidateTouchedItemBounds() {
        int height = priceContext.getGridHeight();
        if (order.getValue().getType() == 1) {
            final OrderData orderData = model.getOrderData();
            if (!(orderData instanceof EmptyOrder)) {
                final ProtectedOrder protectedOrder = (ProtectedOrder) orderData;
                if (protectedOrder.isStopLossEnabled()) {
                    final AttachedStopOrder stopLoss = protectedOrder.getStopLossOrder();
                    order.setMinY(chartContext.getPriceRange().getYbyPrice(Double.parseDouble(stopLoss.getPriceString()), height));
                }
                if (protectedOrder.isTakeProfitEnabled()) {
                    final AttachedLimitOrder takeProfit = protectedOrder.getTakeProfitOrder();
                    order.setMaxY(chartContext.getPriceRange().getYbyPrice(Double.parseDouble(takeProfit.getPriceString()),
                            height));

                }
            }
        }
    }
    
    private class ResponseVisitor implements OrderEditorResponseVisitor {


        @Override
        public void onValidationResponse(final OrderValidationDetailsTO response) {
            // Empty validation params fire no action: the model switches to the first available
            // order type and the flow waits for a further response.
            if (response.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
                if (model!=null) {
                    model.changeOrderType((OrderEntryTypeTO) response.getAvailableOrderTypes().get(0));
                }
            } else {
                // The queued action is replayed only if READY was accepted, and it is cleared
                // after the replay whether or not the replay itself succeeds.
                if (tryPerformAction(OrderModifyAction.READY)) {
                    if (pendingAction!=null) {
                        tryPerformAction(pendingAction);
                        pendingAction = null;
                    }
                }
            }
        }

        @Override
        public void onIssueResponse(OrderIssueDetailsTO response) {
            //ignore order issue response
        }

        @Override
        public void onErrorResponse(ErrorTO response) {
            // CANCEL is fired before the notification, so cleanUp has already dropped the
            // subscription when the error is shown.
            tryPerformAction(OrderModifyAction.CANCEL);
            performer.fireEvent(new ShowErrorNotificationEvent(this,response));
        }
    }


    /**
     * Static so that it holds no reference to the helper; it reaches the helper's state only
     * through the visitor it is given.
     */
    private static class ResponseListener extends FeedListener.Template<OrderEditorRequest, OrderEditorResponse> {
        private final OrderEditorResponseVisitor visitor;

        ResponseListener(ResponseVisitor visitor) {
            this.visitor = visitor;
        }

        @Override
        public void onUpdated(Feed<OrderEditorRequest, OrderEditorResponse> feed) {
            // On each update of the feed, its last response is dispatched to the visitor, which
            // calls the matching validation, issue or error handler.
            feed.getLastResponse().dispatch(visitor);
        }
    }
}
