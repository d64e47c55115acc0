/*
 * Drives one-click order entry for a single symbol. It builds an order editor model, pushes the
 * user's quantity into it, issues buy or sell orders, and forwards hints, errors, quotes and issue
 * results to external listeners. Feed subscriptions follow the listener count: the first
 * addListener subscribes the model and both feeds, and removing the last listener unsubscribes
 * them. Responses from the order editor feed and from issue calls go through one visitor, which
 * sets the shared validationError flag that decides where quotes come from. The typed quantity is
 * cached so that a value entered before quantity parameters arrive is replayed once they do.
 */
package com.fenvetro.dxmarket.client.model.order.oneclick;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.client.api.actions.ActionCallback;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.common.api.Decimal;
import com.fenvetro.pipestone.common.util.logging.Logger;
import com.fenvetro.pipestone.common.util.logging.Logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;

public class BaseOneClickOrderTradingModel implements OneClickOrderTradingModel {
    // ==================================================================================================== FIELDS ====
    private final Logger log = Logging.getLogger("BaseOneClickOrderTradingModel");

    private final OneClickOrderTradingParams params;
    /**
     * Created in the constructor for params.symbol(). It is bound to the feed and to
     * orderEditorListener only while external listeners exist.
     */
    private final OrderEditorModel model;

    /** External listeners */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Visitor of response from {@code OrderEditorFeed}
     */
    private final OrderEditorResponseVisitor responseVisitor = new ResponseVisitor();

    /** Listener of feed {@code params.orderEditorFeed()} */
    private final FeedListener<OrderEditorRequest, OrderEditorResponse> issueListener =
            new FeedListener.Template<OrderEditorRequest, OrderEditorResponse>() {
                @Override
                public void onUpdated(Feed<OrderEditorRequest, OrderEditorResponse> feed) {
                    // Dispatches first so that validationError reflects this response before the
                    // quote check below. After an error response, the visitor sends the
                    // symbol-details quote instead.
                    OrderEditorResponse lastResponse = feed.getLastResponse();
                    lastResponse.dispatch(responseVisitor);
                    if (params.optionOneClickEnabled() && !validationError)
                        notifyQuoteUpdated(lastResponse.getValidationDetails().getQuote());
                }
            };

    /** Listener of feed {@code params.symbolDetailsFeed()} */
    private final FeedListener<SymbolDetailsParamsTO, SymbolDetailsResultTO> quoteListener =
            new FeedListener.Template<SymbolDetailsParamsTO, SymbolDetailsResultTO>() {
                @Override
                public void onUpdated(Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO> feed) {
                    // Forwards every symbol-details quote whatever the option or validation state.
                    // With one-click enabled, listeners can therefore receive quotes from both
                    // feeds.
                    notifyQuoteUpdated(feed.getLastResponse().getQuote());
                }
            };

    private final OrderEditorListener orderEditorListener = new OrderEditorListenerTemplate() {
        @Override
        public void quantityChanged(AbstractOrder value) {
            // Quantity hints are forwarded only when one-click is enabled.
            if (params.optionOneClickEnabled()) {
                PriceOrder orderData = getCurrentOrder();
                notifyHint(orderData.getQuantityValidationInfo().getHint());
            }

            String quantity = value.getQuantityString();
            // Reports the model's quantity as a default only while the user has set none (the
            // cache is still empty) and the model has a real value rather than "N/A". Once a
            // quantity is cached, later changes are not reported as defaults.
            if (BaseOneClickOrderTradingModel.this.quantity.isEmpty() && !"N/A".equals(quantity))
                notifyOnDefaultValueReceived(value.getQuantityString());
        }

        @Override
        public void quantityErrorChanged(AbstractOrder value) {
            // Errors stay hidden until the user has entered a quantity at least once, so a fresh,
            // empty field shows no error.
            if (quantityUpdated) {
                notifyQuantityError(value.getQuantityValidationInfo().getError());
            }
        }

        @Override
        public void quantityParamsChanged(AbstractOrder value) {
            OrderValidationDetailsTO details = model.getValidationDetails();
            // Forwarded on every parameter change, not only the first.
            notifyMinIncrementChanged(details.getMinIncrement());

            // Runs once per instance because the flag is never cleared. If a quantity was typed
            // before the parameters arrived, it is applied again so it is validated against them.
            if (!quantityParamsInitialised) {
                quantityParamsInitialised = true;
                if (quantityUpdated) {
                    log.debug("Quantity params fetched, reset cached quantity: " + quantity);
                    updateQuantity(quantity);
                }
            }
        }

        @Override
        public void onGlobalValidationError(ErrorTO error) {
            // ErrorTO.DEFAULT means no error, so it is not forwarded.
            if (!error.equals(ErrorTO.DEFAULT))
                notifyValidationError(error);
        }
    };

    // Quantity that might come earlier than we are ready to handle it e.g.
    // quantity might come before we've got feed with quantity parameters
    private String quantity = "";
    /**
     * Set by the first updateQuantity and never cleared.
     */
    private boolean quantityUpdated = false;
    private boolean quantityParamsInitialised = false;
    /**
     * Written only by the response visitor: true after an error response, false after a validation
     * response, and unchanged by an issue response.
     */
    private boolean validationError = false;

    // =============================================================================================== CONSTRUCTORS ===
    public BaseOneClickOrderTradingModel(final OneClickOrderTradingParams params) {

        this.params = params;
        // Builds the editor model from the factories in params.
        model = new OrderEditorModelHelper(params.orderDataFactory(), params.hintStringProvider(),
                params.errorStringProvider()).newModelForOrderIssue(params.symbol());

        // Sets the symbol before the order type.
        model.changeSymbol(params.symbol());
        model.changeOrderType(params.orderEntryType());

        String paramsStr = "[symbol: " + params.symbol() +
                ", orderEntryType: " + params.orderEntryType() +
                ", optionOneClickEnabled:" + params.optionOneClickEnabled() +
                "]";
        log.debug("Created: instance: " + this + ", params: " + paramsStr);
    }

    // =============================================================== IMPLEMENTATION : OneClickOrderTradingModel ===
    @Override
    public void updateQuantity(@Nonnull String quantity) {
        log.debug("Quantity set: " + quantity + ", quantityParamsInitialised: " + quantityParamsInitialised);
        // Cached before anything else so quantityParamsChanged can replay it if parameters have
        // not arrived yet.
        this.quantity = quantity;
        quantityUpdated = true;

        PriceOrder priceOrder = getCurrentOrder();

        // Runs before setQuantity, so it reports the error left by the previous quantity, and only
        // when the model's order data is invalid.
        if (!model.isOrderDataValid() && priceOrder.getQuantityValidationInfo().hasError())
            notifyQuantityError(priceOrder.getQuantityValidationInfo().getError());

        priceOrder.setQuantity(quantity);
    }

    @Override
    public void issueOrder(boolean buy) {
        log.debug("Issue start: isBuy: " + buy + ", quantity: " + quantity + ", isValid: " + model.isOrderDataValid());
        log.verbose("Issue start, validation details: " + model.getValidationDetails());

        // Invalid order data sends no request. focusError tells listeners why instead.
        if (!model.isOrderDataValid()) {
            focusError();
            return;
        }

        // The side is set on the order before the template is built, so the request carries it.
        getCurrentOrder().setBuy(buy);

        OrderEditorRequest request = new OrderEditorRequest();
        request.makeIssueRequest(model.getContext(),
                model.getOrderData().toTemplate(false),
                model.getParametersHolder().constructParameters());
        // Listeners hear about the issue before the request is performed.
        notifyIssueProcess(request);

        // Issue responses go through the same visitor as feed responses, so success and error
        // handling are shared; an issue's error also goes to the listeners as a validation error.
        params.issueOrderPerformer().perform(request, new ActionCallback<OrderEditorRequest, OrderEditorResponse>() {
            @Override
            public void performed(OrderEditorRequest request, OrderEditorResponse response) {
                // Dispatch reports success to listeners or sets validationError. A non-default
                // error is then also sent as a validation error.
                response.dispatch(responseVisitor);
                if (!response.getError().equals(ErrorTO.DEFAULT))
                    notifyValidationError(response.getError());
            }

            @Override
            public void lost(OrderEditorRequest request) {
                // A lost request is reported to listeners as a validation error.
                notifyValidationError(ISSUE_ORDER_REQUEST_LOST);
                log.warn("Issue response lost: request: " + request);
            }
        });
    }

    @Override
    public void addListener(@Nonnull Listener listener) {
        // Checked before adding, so only the listener that takes the list from empty triggers
        // subscription. The list accepts duplicates, so a listener added twice is notified twice.
        final boolean subscribingOnFeeds = listeners.isEmpty();
        listeners.add(listener);
        if (subscribingOnFeeds) {
            log.debug("External listener added, subscribing on feeds...");
            // The feed is attached first, then the listener that reacts to its changes, then the
            // listeners on both feeds.
            model.setFeed(params.orderEditorFeed());
            model.setOrderEditorListener(orderEditorListener);
            params.orderEditorFeed().addListener(issueListener);
            params.symbolDetailsFeed().addListener(quoteListener);
        }
    }

    @Override
    public void removeListener(@Nonnull Listener listener) {
        listeners.remove(listener);
        // Unsubscription runs whenever the list ends up empty after the removal, even if it was
        // already empty.
        if (listeners.isEmpty()) {
            log.debug("No external listeners, unsubscribing from feeds...");
            // Passing null detaches the model from the feed and from this class's editor listener.
            model.setFeed(null);
            model.setOrderEditorListener(null);
            params.orderEditorFeed().removeListener(issueListener);
            params.symbolDetailsFeed().removeListener(quoteListener);
        }
    }

    @Override
    public void close() {
        log.debug("Closing");
        // Closes only the model. Feed listeners stay registered until the last external listener
        // is removed.
        model.close();
    }

    // ================================================================================ PRIVATE : Response visitor ===
    private class ResponseVisitor implements OrderEditorResponseVisitor {
        @Override
        public void onValidationResponse(OrderValidationDetailsTO validationDetails) {
            log.verbose("ResponseVisitor.onValidationResponse: " + validationDetails);
            // A successful validation clears the flag, so order-editor quotes are forwarded again.
            validationError = false;
        }

        @Override
        public void onIssueResponse(OrderIssueDetailsTO orderIssueDetails) {
            log.debug("ResponseVisitor.onIssueResponse: " + orderIssueDetails);
            // Issue results from both the feed and issue calls reach listeners here.
            notifySuccess(orderIssueDetails);
        }

        @Override
        public void onErrorResponse(ErrorTO errorTO) {
            log.debug("ResponseVisitor.onErrorResponse: " + errorTO);
            // While this flag is set, order-editor quotes are not forwarded. The last
            // symbol-details quote is sent instead.
            validationError = true;
            updateQuoteFromNonTieredMarkupQuote();
        }
    }

    // =============================================================================================== PRIVATE ...... ===
    private PriceOrder getCurrentOrder() {
        // Requires the model's order data to be a PriceOrder; any other type throws
        // ClassCastException.
        return (PriceOrder) model.getOrderData();
    }

    private void focusError() {
        PriceOrder order = getCurrentOrder();

        // Try to focus quantity first.
        if (order.getQuantityValidationInfo().hasError())
            notifyQuantityError(order.getQuantityValidationInfo().getError());
        else {

            // Without a quantity error, this sends the feed's last non-default error, or
            // ORDER_DATA_INVALID when there is none or no response yet.
            OrderEditorResponse lastResponse = params.orderEditorFeed().getLastResponse();
            if (lastResponse != null && !lastResponse.getError().equals(ErrorTO.DEFAULT))
                notifyValidationError(lastResponse.getError());
            else
                notifyValidationError(ORDER_DATA_INVALID);
        }
    }

    private void notifyIssueProcess(OrderEditorRequest request) {
        log.debug("Issue: " + request);
        // CopyOnWriteArrayList iterates over a snapshot, so listeners can add or remove themselves
        // while being notified.
        for (Listener listener : listeners)
            listener.onIssueProcess();
    }

    private void notifyQuantityError(@Nonnull String error) {
        log.debug("Quantity error: " + error);
        // Listeners always receive an ErrorTO; the message is set only for non-empty error text.
        ErrorTO errorTO = new ErrorTO();
        if (!error.isEmpty())
            errorTO.setMessage(error);

        for (Listener listener : listeners)
            listener.onQuantityError(errorTO);
    }

    private void notifyValidationError(@Nonnull ErrorTO error) {
        log.debug("Validation error: " + error);
        for (Listener listener : listeners)
            listener.onValidationError(error);
    }

    private void notifyHint(@Nonnull String hint) {
        log.debug("Hint changed: " + hint);
        for (Listener listener : listeners)
            listener.onQuantityHintChanged(hint);
    }

    private void notifySuccess(OrderIssueDetailsTO details) {
        log.debug("Issue successful: " + details);
        for (Listener listener : listeners)
            listener.onIssueSuccess(details);
    }

    private void notifyMinIncrementChanged(long minIncrement) {
        // Decimal.toString turns the long-encoded decimal into readable text for the log.
        log.debug("Min increment updated: " + Decimal.toString(minIncrement));
        for (Listener listener : listeners)
            listener.onMinIncrementChanged(minIncrement);
    }

    private void notifyOnDefaultValueReceived(String quantity) {
        log.debug("Default quantity received: " + quantity);
        for (Listener listener : listeners)
            listener.onDefaultValueReceived(quantity);
    }

    private void notifyQuoteUpdated(QuoteTO quote) {
        log.verbose("Quote updated: " + quote);
        for (Listener listener : listeners)
            listener.onQuoteUpdated(quote);
    }

    private void updateQuoteFromNonTieredMarkupQuote() {
        SymbolDetailsResultTO symbolDetails = params.symbolDetailsFeed().getLastResponse();
        // Before the symbol-details feed has any response, nothing is sent.
        if (symbolDetails != null)
            notifyQuoteUpdated(symbolDetails.getQuote());
    }
}
