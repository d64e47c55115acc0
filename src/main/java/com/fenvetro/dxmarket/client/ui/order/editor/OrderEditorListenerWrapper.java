/*
 * Sits between the order editor model and another OrderEditorListener: every callback except
 * onGlobalValidationError is passed to the wrapped listener, and three callbacks add behaviour.
 * validityStateChanged also asks OrderPreferencesViewHolder to refresh its options menu.
 * firstUpdate first applies a one-time order configuration held in the data holder.
 * onGlobalValidationError is turned into an OrderEditorValidationErrorEvent instead of being
 * forwarded. setWrappedListener must be called before the model starts delivering callbacks.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.AbstractCashOrder;
import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedOrder;
import com.fenvetro.dxmarket.client.model.order.base.AttachedStopOrder;
import com.fenvetro.dxmarket.client.model.order.base.CashOrderFieldData;
import com.fenvetro.dxmarket.client.model.order.base.MarginOrderData;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.model.order.base.StopOrder;
import com.fenvetro.dxmarket.client.model.order.base.listeners.OrderEditorListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderConfigStrategyFactory;
import com.fenvetro.dxmarket.client.ui.order.editor.event.OrderEditorValidationErrorEvent;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class OrderEditorListenerWrapper implements OrderEditorListener {

  private final UIEventPerformer performer;
  private final OrderEditorDataHolder dataHolder;
  /**
   * Not set by the constructor; until setWrappedListener runs, each forwarding method dereferences
   * null and throws NullPointerException.
   */
  private OrderEditorListener wrappedListener;

  public OrderEditorListenerWrapper(UIEventPerformer performer, OrderEditorDataHolder dataHolder) {
    // Both are kept for the three callbacks that add behaviour; the plain forwarding methods use
    // neither.
    this.performer = performer;
    this.dataHolder = dataHolder;
  }

  /**
   * Exposed to subclasses so they can call the wrapped listener directly.
   */
  protected OrderEditorListener getWrappedListener() {
    return wrappedListener;
  }

  public void setWrappedListener(OrderEditorListener wrappedListener) {
    this.wrappedListener = wrappedListener;
  }

  /**
   * This method and the forwarding methods below add nothing: each passes its argument unchanged
   * to the wrapped listener.
   */
  @Override public void quantityParamsChanged(AbstractOrder order) {
    wrappedListener.quantityParamsChanged(order);
  }

  @Override public void quantityChanged(AbstractOrder order) {
    wrappedListener.quantityChanged(order);
  }

  @Override public void quantityErrorChanged(AbstractOrder order) {
    wrappedListener.quantityErrorChanged(order);
  }

  @Override public void directionChanged(PriceOrder order) {
    wrappedListener.directionChanged(order);
  }

  @Override public void priceParamsChanged(PriceOrder order) {
    wrappedListener.priceParamsChanged(order);
  }

  @Override public void priceChanged(PriceOrder order) {
    wrappedListener.priceChanged(order);
  }

  @Override public void priceErrorChanged(PriceOrder order) {
    wrappedListener.priceErrorChanged(order);
  }

  @Override public void percentOfBalanceChanged(AttachedOrder order) {
    wrappedListener.percentOfBalanceChanged(order);
  }

  @Override public void percentOfBalanceErrorChanged(AttachedOrder order) {
    wrappedListener.percentOfBalanceErrorChanged(order);
  }

  @Override public void takeProfitStatusChanged(ProtectedOrder order) {
    wrappedListener.takeProfitStatusChanged(order);
  }

  @Override public void stopLossStatusChanged(ProtectedOrder order) {
    wrappedListener.stopLossStatusChanged(order);
  }

  @Override public void validityStateChanged(OrderEditorModel model) {
    // The wrapped listener handles the change first, and the menu invalidation event follows it.
    wrappedListener.validityStateChanged(model);
    performer.fireEvent(new InvalidateOptionsMenuEvent(OrderPreferencesViewHolder.class));
  }

  @Override public void trailValueChanged(StopOrder order) {
    wrappedListener.trailValueChanged(order);
  }

  @Override public void trailValueErrorChanged(StopOrder order) {
    wrappedListener.trailValueErrorChanged(order);
  }

  @Override public void masterValueUpdated(AttachedOrder order) {
    wrappedListener.masterValueUpdated(order);
  }

  @Override public void attachOffsetChanged(AttachedOrder order) {
    wrappedListener.attachOffsetChanged(order);
  }

  @Override public void attachOffsetErrorChanged(AttachedOrder order) {
    wrappedListener.attachOffsetErrorChanged(order);
  }

  @Override public void attachTrailModeChanged(AttachedStopOrder order) {
    wrappedListener.attachTrailModeChanged(order);
  }

  @Override public void firstUpdate(OrderEditorModel model) {
    // The factory is present only until the first call that uses it; after configuring, it is
    // cleared from the data holder, so later firstUpdate calls skip this block.
    OrderConfigStrategyFactory orderConfigStrategyFactory = dataHolder.getOrderConfigStrategyFactory();
    if (orderConfigStrategyFactory != null) {
      OrderData orderData = model.getOrderData();
      // Picks the configurator by the order type's type and applies it to the model's order data
      // before the wrapped listener sees the model.
      orderConfigStrategyFactory.createOrderConfigurator(orderData.getOrderType().getType()).configure(orderData);
      dataHolder.setOrderConfigStrategyFactory(null);
    }

    // Forwarded whether or not configuration ran.
    wrappedListener.firstUpdate(model);
  }

  @Override public void marginChanged(MarginOrderData marginData) {
    wrappedListener.marginChanged(marginData);
  }

  @Override public void commissionChanged(CashOrderFieldData commissionData) {
    wrappedListener.commissionChanged(commissionData);
  }

  @Override public void prospectiveCostChanged(CashOrderFieldData prospectiveCost) {
    wrappedListener.prospectiveCostChanged(prospectiveCost);
  }

  @Override public void feeChanged(AbstractCashOrder order) {
    wrappedListener.feeChanged(order);
  }

  @Override public void totalSpendChanged(AbstractCashOrder order) {
    wrappedListener.totalSpendChanged(order);
  }

  @Override public void spendChanged(AbstractCashOrder order) {
    wrappedListener.spendChanged(order);
  }

  @Override public void spendErrorChanged(ValidationInfo amount) {
    wrappedListener.spendErrorChanged(amount);
  }

  @Override public void receiveChanged(AbstractCashOrder order) {
    wrappedListener.receiveChanged(order);
  }

  @Override public void receiveErrorChanged(ValidationInfo amount) {
    wrappedListener.receiveErrorChanged(amount);
  }

  @Override public void cashPriceChanged(AbstractCashOrder order) {
    wrappedListener.cashPriceChanged(order);
  }

  @Override public void cashPriceErrorChanged(ValidationInfo price) {
    wrappedListener.cashPriceErrorChanged(price);
  }

  @Override public void plChanged(AttachedOrder order) {
    wrappedListener.plChanged(order);
  }

  @Override public void plErrorChanged(AttachedOrder order) {
    wrappedListener.plErrorChanged(order);
  }

  @Override public void ocoChildOrderTypeChanged(OcoOrder order,
    int prevOcoType) {
    wrappedListener.ocoChildOrderTypeChanged(order, prevOcoType);
  }

  @Override public void cashDirectionChanged(AbstractCashOrder order) {
    wrappedListener.cashDirectionChanged(order);
  }

  @Override
  public void onGlobalValidationError(ErrorTO error) {
    performer.fireEvent(new OrderEditorValidationErrorEvent(this, error));
  }
}
