/*
 * Keeps one order editor in sync with the server-side validation feed. Changes to the order type,
 * symbol, expiration or feed send validation requests built from the order data and the parameters
 * holder. Responses come back through onUpdated, which dispatches them to the visitor methods. The
 * awaitDefaults flag ties the two together: a full request sets it, and the next validation
 * response for a real order type loads its limits into the parameters, fires firstUpdate and
 * clears the flag. No request is sent until setFeed supplies a feed, and close detaches it again.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.client.model.order.base.EmptyOrder;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;

/**
 * Model to which new order data will be injected.
 */
public class OrderEditorModel implements FeedListener<OrderEditorRequest, OrderEditorResponse>,
        OrderEditorResponseVisitor, OrderEditorParametersListener {

    private final OrderDataFactory orderFactory;
    private final OrderEditorContextTO context;
    /**
     * Null until setFeed supplies a feed and again after close. Every request method returns early
     * while it is null, and isOrderDataValid then reports false.
     */
    private Feed<OrderEditorRequest, OrderEditorResponse> feed;
    private final OrderErrorStringProvider hintStringProvider;
    private final OrderErrorStringProvider errorStringProvider;
    /**
     * changeSymbol replaces this holder outright, so references taken earlier point to the
     * previous symbol's holder.
     */
    private OrderEditorParameters parametersHolder;
    private OrderEditorListener orderEditorListener;

    // When order type changes, or model is created, defaults / limits should be received again.
    private boolean awaitDefaults = true;

    /**
     * Set false when the subscription changes and true when an update arrives, so validity stays
     * false while a request is outstanding.
     */
    private boolean isUpToDate;
    // When order editor sub model or order type changes, model validity state also changes.
    private boolean validityState;
    private OrderData orderData;
    /**
     * Starts as the DEFAULT details, so getValidationDetails returns a usable value before the
     * first response.
     */
    private OrderValidationDetailsTO details = OrderValidationDetailsTO.DEFAULT;

    /**
     * Null checks run in order: factory, then context, then hint provider, each throwing
     * IllegalStateException. The factory check must come first because the holder and listener are
     * built from it before the context is checked. The error provider is stored without any check.
     */
    public OrderEditorModel(
            OrderDataFactory factory, OrderEditorContextTO context, String symbol,
            OrderErrorStringProvider hintStringProvider,
            OrderErrorStringProvider errorStringProvider)
    {
        if (factory == null) {
            throw new IllegalStateException("Order factory can't be null");
        }
        this.orderFactory = factory;
        this.parametersHolder = factory.newOrderEditorParametersHolder(symbol, this);
        this.orderEditorListener = factory.getEmptyOrderEditorListener();
        if (context == null) {
            throw new IllegalStateException("Context can't be null");
        }
        this.context = context;
        if (hintStringProvider == null) {
            throw new IllegalStateException("String provider can't be null");
        }
        this.hintStringProvider = hintStringProvider;
        this.errorStringProvider = errorStringProvider;
        this.orderData = new EmptyOrder(this);
    }

    public OrderErrorStringProvider getHintStringProvider() {
        return hintStringProvider;
    }

    public OrderErrorStringProvider getErrorStringProvider() {
        return errorStringProvider;
    }

    /**
     * All three conditions must hold. Example: with a feed set and validate() passed, the result
     * is still false between onSubscriptionChanged and onUpdated.
     */
    public boolean isOrderDataValid() {
        return feed != null && isUpToDate && validityState;
    }

    /**
     * Notifies the listener on every call, even when the state is unchanged.
     */
    private void updateValidityState(boolean validityState) {
        this.validityState = validityState;
        orderEditorListener.validityStateChanged(this);
    }

    public OrderEditorListener getOrderEditorListener() {
        return orderEditorListener;
    }

    /**
     * Sets order editor listener to internal model.
     * @param orderEditorListener listener, or null to use the factory's empty listener
     */
    public void setOrderEditorListener(OrderEditorListener orderEditorListener) {
        this.orderEditorListener = orderEditorListener;
        if (orderEditorListener == null) {
            this.orderEditorListener = this.orderFactory.getEmptyOrderEditorListener();
        }
    }

    /**
     * @return the orderFactory
     */
    public OrderDataFactory getOrderFactory() {
        return orderFactory;
    }

    /**
     * @return OrderEditorContextTO
     */
    public OrderEditorContextTO getContext() {
        return context;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    /**
     * Returns false and sends nothing when the type is unchanged. Otherwise the factory builds new
     * order data from the old one and a request goes out. Both branches set awaitDefaults when a
     * feed exists, so the next validation response again loads parameter limits and fires
     * firstUpdate.
     */
    public boolean changeOrderType(OrderEntryTypeTO entryType) {
        if (orderData.getOrderType().equals(entryType)) {
            return false;
        }
        orderData = orderFactory.newOrderFromType(this, entryType, orderData);
        // if defaults are already received, only change validation parameters
        if (!awaitDefaults) {
            updateValidationParamsRequest(true);
        } // otherwise send common validation request.
        else {
            updateValidationRequest();
        }
        return true;
    }

    public boolean changeSymbol(String symbol) {
        // Compares against the symbol in freshly constructed parameters; an unchanged symbol
        // causes no reset and no request.
        if (parametersHolder.constructParameters().getSymbol().equals(symbol)) {
            return false;
        }
        // resets order data to an empty order, which is ignored by
        // onValidationResponse(OrderValidationDetailsTO details)
        // until an order type is set again.
        orderData = new EmptyOrder(this);
        parametersHolder = orderFactory.newOrderEditorParametersHolder(symbol, this);
        updateValidationRequest();
        return true;
    }

    public OrderEditorParameters getParametersHolder() {
        return parametersHolder;
    }

    @Override
    public void orderEditorParametersChanged(OrderEditorParameters parametersHolder) {
        // A request is sent only after defaults have arrived. awaitDefaults is cleared right after
        // updateValidationRequest set it, so that response is handled as an update rather than as
        // defaults. The factory is notified in both cases.
        if (!awaitDefaults) {
            updateValidationRequest();
            awaitDefaults = false;
        }
        orderFactory.onOrderEditorParametersChanged(this);
    }

    @Override
    public void expirationParamChanged(OrderEditorParameters parametersHolder) {
        // Sends a parameters-only request that re-awaits defaults, so the response's limits are
        // loaded into the parameters again.
        updateValidationParamsRequest(true);
        orderFactory.onOrderEditorParametersChanged(this);
    }

    /**
     * @return the feed
     */
    public Feed<OrderEditorRequest, OrderEditorResponse> getFeed() {
        return feed;
    }

    /**
     * @param feed the feed to set
     */
    public void setFeed(Feed<OrderEditorRequest, OrderEditorResponse> feed) {
        // if switching feeds
        if (this.feed != null) {
            // remove listener
            this.feed.removeListener(this);
            // save old parameters
            parametersHolder.cacheParameters();
            // send validation request on the old feed
            updateValidationRequest();
        }
        this.feed = feed;
        // Cached parameters are restored only when the new feed is non-null; detaching with null
        // leaves them cached.
        if (this.feed != null) {
            // restore old parameters, send validation request
            parametersHolder.restoreParameters();
            updateValidationRequest();
            // set new listener
            this.feed.addListener(this);
        }
    }

    /**
     * Sets awaitDefaults, then sends the order template with its values plus the current
     * parameters; returns without doing anything when there is no feed.
     */
    public void updateValidationRequest() {
        if (feed == null) {
            return;
        }
        awaitDefaults = true;
        OrderEditorRequest request = new OrderEditorRequest();
        request.makeValidationRequest(context, orderData.toTemplate(true), parametersHolder.constructParameters());
        feed.strictSubscribe(request);
    }

    public void updateValidationParamsRequest() {
        updateValidationParamsRequest(false);
    }

    /**
     * Sends the template without values. awaitDefaults is left as it was unless the expiration
     * changed.
     */
    public void updateValidationParamsRequest(boolean expirationChanged) {
        if (feed == null) {
            return;
        }
        if (expirationChanged) {
            awaitDefaults = true;
        }
        OrderEditorRequest request = new OrderEditorRequest();
        request.makeChangeValidationParametersRequest(context, orderData.toTemplate(false),
                parametersHolder.constructParameters());
        feed.strictSubscribe(request);
    }

    /**
     * Uses the non-short-circuit & so the parameters holder is still validated when the order data
     * fails. The combined result goes to updateValidityState.
     */
    public void validate() {
        // parameters are validated only when order data is present
        boolean valid = orderData != null && (orderData.validate() & parametersHolder.validate());

        updateValidityState(valid);
    }

    //Region FeedListener

    @Override
    public void onSubscriptionChanged(Feed<OrderEditorRequest, OrderEditorResponse> source) {
        isUpToDate = false;
    }

    @Override
    public void onUpdated(Feed<OrderEditorRequest, OrderEditorResponse> source) {
        isUpToDate = true;
        // dispatch calls back the visitor method matching the response: onValidationResponse,
        // onIssueResponse or onErrorResponse.
        source.getLastResponse().dispatch(this);
    }

    @Override
    public void onReset(Feed<OrderEditorRequest, OrderEditorResponse> source) {

    }

    @Override
    public void onClosed(Feed<OrderEditorRequest, OrderEditorResponse> source, ErrorTO error) {

    }

    //End Region

    /**
     * @return OrderValidationDetailsTO
     */
    public OrderValidationDetailsTO getValidationDetails() {
        return details;
    }

    @Override
    public void onValidationResponse(OrderValidationDetailsTO details) {
        // The details are stored for every response, but the parameters and order data are touched
        // only when the order type is not DEFAULT.
        this.details = details;
        if (!OrderEntryTypeTO.DEFAULT.equals(orderData.getOrderType())) {
            // update parameters with limits from response
            if (awaitDefaults) {
                // The limits go into the parameters before the order data is updated, so
                // updateWith sees the new limits.
                parametersHolder.initOrderEditorParams(details);
            }
            orderData.updateWith(details);
            // firstUpdate fires after both updates, once per awaited-defaults cycle. With an empty
            // order the flag stays set, so the first response after an order type is chosen counts
            // as defaults.
            if (awaitDefaults) {
                getOrderEditorListener().firstUpdate(this);
                awaitDefaults = false;
            }
        }
    }

    @Override
    public void onIssueResponse(OrderIssueDetailsTO details) {
        // Do nothing.
    }

    @Override
    public void onErrorResponse(ErrorTO error) {
        // Errors go only to the listener; awaitDefaults is left unchanged.
        getOrderEditorListener().onGlobalValidationError(error);
    }

    /**
     * After close no further requests are sent and isOrderDataValid is false. The listener becomes
     * null rather than the factory's empty listener.
     */
    public void close() {
        if (feed != null) {
            feed.removeListener(this);
        }
        orderEditorListener = null;
        feed = null;
    }

}
