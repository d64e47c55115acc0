package com.fenvetro.dxmarket.client.ui.order.util;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ErrorTO;

import app.ui.ChartStudyViewModel;
import app.ui.ErrorMessageFormatter;
import app.ui.EventDispatcher;
import app.ui.MarketOrderLeg;
import app.ui.ModifyPositionModel;
import app.ui.ModifyPositionModelFactory;
import app.ui.OrderBase;
import app.ui.OrderEditorStreamRequest;
import app.ui.OrderIdSetter;
import app.ui.OrderLeg;
import app.ui.OrderView;
import app.ui.PositionOrderEntryBase;
import app.ui.PriceCalculator;
import app.ui.PriceScale;
import com.fenvetro.pipestone.client.api.feeds.FeedListener;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import app.ui.ValidationListener;

/**
 * Controller for modifying an order from the chart.
 * <p/>
 * On start it loads an order editor for the order; updated prices are applied to the order view, and when the
 * modification ends from the edit state an {@link EditOrderEvent} is posted with the order editor.
 */
public final class OrderModifyController {
  public final ChartStudyViewModel progress;
  public final OrderEditorDataHolder session;
  public final Context context;
  public final EventDispatcher eventBus;
  public final Feed chartRequest;
  public final OrderResponseCallback callback;
  public ModifyPositionModel orderEditor;
  public OrderView orderView;
  public long orderId;
  public PriceCalculator priceCalculator;
  public PriceScale scale;
  /**
   * Changed only through processAction so that onStateChanged runs after each transition.
   */
  public OrderModifyState state = OrderModifyState.NONE;
  public final Notifier notificationManager;
  /**
   * Holds at most one action that arrived during LOADING; a later one replaces an earlier one.
   */
  public OrderModifyAction pendingAction;

  public OrderModifyController(Context context, EventDispatcher eventBus, ChartStudyViewModel progress, OrderEditorDataHolder session, Notifier notificationManager) {
    this.progress = progress;
    this.session = session;
    this.context = context;
    this.eventBus = eventBus;
    // One shared order-editor stream that is subscribed on each start and released when loading
    // ends.
    chartRequest = getApp().getFeedProvider().createFeed(new OrderEditorStreamRequest(OrderEditorRequestProvider.INSTANCE, "ChartOE"));
    callback = new OrderResponseCallback(new OrderValidationListener());
    this.notificationManager = notificationManager;
  }

  /**
   * Starts update of order.
   * 
   * @param orderView order view to operate on
   * @param id id of the order to perform operations on
   * @param calculator price calculator
   * @param scale price scale of the order
   * @return true if state of modifier allows to start modification
   */
  public boolean start(OrderView orderView, long id, PriceCalculator calculator, PriceScale scale) {
    // Fields must be set before START, because entering LOADING reads orderView right away.
    priceCalculator = calculator;
    this.scale = scale;
    this.orderView = orderView;
    orderId = id;
    return processAction(OrderModifyAction.START);
  }

  /**
   * Confirms order update.
   * 
   * @return true if modifier state allows to confirm modification
   */
  public boolean confirm(long id) {
    // Set before the action so the editor leg gets this id when leaving EDIT.
    this.orderId = id;
    return processAction(OrderModifyAction.CONFIRM);

  }

  /**
   * Update price during order update.
   * 
   * @param orderId the id of the modified order
   * @return true if current modifier state allows to update price
   */
  public boolean updatePrice(long orderId) {
    this.orderId = orderId;
    return processAction(OrderModifyAction.UPDATE_PRICE);

  }

  /**
   * Branches on the previous state and then on the new one; prev and state are the same only in
   * the EDIT to EDIT case.
   */
  public final void onStateChanged(OrderModifyState prev) {
    switch (prev) {
      case EDIT:
        switch (state) {
          case EDIT:
            ((OrderIdSetter) orderEditor.getOrderLeg()).setOrderId(orderId);
            applyPricesFromResponse();
            break;
          case NONE:
            ((OrderIdSetter) orderEditor.getOrderLeg()).setOrderId(orderId);
            // An edit that ends in NONE from EDIT, whether confirmed or cancelled, posts the
            // editor.
            eventBus.post(new EditOrderEvent(this, orderEditor));
            break;
        }
        break;
      case NONE:
        // Only a move to LOADING starts loading the editor; CANCEL from NONE stays in NONE and does
        // nothing.
        if (state == OrderModifyState.LOADING) {
          initiateOrderEdit();
        }
        break;
      case LOADING:
        switch (state) {
          case EDIT:
            // Stop listening once the editor is ready, so further responses do not call READY
            // again.
            chartRequest.unsubscribe(callback);
            ((OrderIdSetter) orderEditor.getOrderLeg()).setOrderId(orderId);
            applyPricesFromResponse();
            getProgress().invalidateChart();
            break;
          case NONE:
            // A cancel during loading drops the subscription and any queued action; the created
            // editor is left on the session.
            chartRequest.unsubscribe(callback);
            pendingAction = null;
            break;
        }
        break;
    }
  }

  private void initiateOrderEdit() {
    OrderEditorDataHolder session = getSession();
    session.setAction(OrderEditorActionEnum.EDIT_ORDER);
    ModifyPositionModelFactory modifyPositionModelFactory = new ModifyPositionModelFactory(session.getTradingContext(),
        getApp().getAccountSettings().getDisplayOptions(context), getApp().getAccountSettings().getEditorOptions(context));
    OrderTO orderTO = (OrderTO) orderView.getOrderInfo().getOrder();
    orderEditor = modifyPositionModelFactory.create(orderTO);
    // Feed and session must be set before subscribing, because the first response may need
    // orderEditor.
    orderEditor.setFeed(chartRequest);
    session.setOrderEditor(orderEditor);
    chartRequest.subscribe(callback);
  }

  public final void applyPricesFromResponse() {
    int scaleDigits = scale.getDigits();
    // Only single-leg orders get prices copied back; market legs have no stop loss or take profit
    // to apply.
    if (orderView.getOrderInfo().getLegCount() == 1) {
      OrderLeg resultOELeg = orderEditor.getOrderLeg();
      if (!(resultOELeg instanceof MarketOrderLeg)) {
        PositionOrderEntryBase entryBase = (PositionOrderEntryBase) resultOELeg;
        if (entryBase.hasStopLoss()) {
          OrderBase ob = entryBase.getStopLoss();
          // Prices arrive as strings; a non-numeric value makes parseDouble throw
          // NumberFormatException.
          orderView.setStopLossPrice(priceCalculator.getPriceRounder()
              .round(Double.parseDouble(ob.getPrice()), scaleDigits));
        }
        if (entryBase.hasTakeProfit()) {
          OrderBase ob = entryBase.getTakeProfit();
          orderView.setTakeProfitPrice(priceCalculator.getPriceRounder()
              .round(Double.parseDouble(ob.getPrice()), scaleDigits));
        }
      }
    }
  }

  public final boolean processAction(OrderModifyAction action) {

    // A transition that is not allowed changes no state and returns false.
    if (OrderModifyState.canPerform(action, state)) {
      OrderModifyState prev = state;
      // The new state is stored before the callback so the handlers can read both prev and state.
      state = OrderModifyAction.nextState(state, action);
      onStateChanged(prev);
      return true;
    }
    // an action arriving while the editor is loading is replayed once loading is done
    if (state == OrderModifyState.LOADING) {
      pendingAction = action;
    }
    return false;
  }

  public final ChartStudyViewModel getProgress() {
    return progress;
  }

  public final OrderEditorDataHolder getSession() {
    return session;
  }

  public final DXMarketApplication getApp() {
    // Assumes the application object is a DXMarketApplication; otherwise the cast throws.
    return (DXMarketApplication) context.getApplicationContext();
  }

  public static class OrderResponseCallback extends FeedListener.Adapter {
    public final ValidationListener listener;

    public OrderResponseCallback(OrderValidationListener listener) {
      this.listener = listener;
    }

    @Override
    public void onResponse(Feed feed) {
      // Assumes every response on this feed is an OrderEditorResponse.
      OrderEditorResponse response = (OrderEditorResponse) feed.getData();
      response.dispatch(listener);
    }
  }

  public class OrderValidationListener implements ValidationListener {

    @Override
    public void onValidation(OrderValidationDetailsTO validation) {
      // An empty-params validation only sets the order type from the first listed type and does
      // not finish loading.
      if (validation.getParams() instanceof EmptyOrderValidationParamsTO) {
        if (orderEditor != null) {
          // Assumes the list is not empty; an empty list throws.
          OrderEntryTypeTO orderType = (OrderEntryTypeTO) validation.getOrderTypes().get(0);
          orderEditor.setOrderType(orderType);
        }
      } else {
        // Any other validation marks the editor ready, and then a queued action is replayed once.
        if (processAction(OrderModifyAction.READY)) {
          if (pendingAction != null) {
            processAction(pendingAction);
            // Cleared after the replay, so the replay cannot queue itself again while not in
            // LOADING.
            pendingAction = null;
          }
        }
      }
    }

    @Override
    public void onError(ErrorTO errorTO) {
      // The cancel comes first, so the state is reset before the error notice is shown.
      processAction(OrderModifyAction.CANCEL);
      String message = ErrorMessageFormatter.format(context.getResources(), errorTO);
      notificationManager.show(notificationManager.builder().setTitle(message).setMessage(message).asError().build());
    }

    @Override
    public void onIssue(OrderIssueDetailsTO to) {
      //do nothing
    }
  }
}
