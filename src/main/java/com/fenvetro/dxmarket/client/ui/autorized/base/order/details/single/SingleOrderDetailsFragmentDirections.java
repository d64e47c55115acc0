/*
 * Exposes the navigation actions reachable from the single order details screen, each one a direct
 * pass-through to the same-named factory on OrderDetailsFlowDirections, which keeps destinations
 * and arguments identical to the OCO screen's set.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrderDetailsFlowDirections;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class SingleOrderDetailsFragmentDirections {
  private SingleOrderDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections openOrderDetails() {
    return OrderDetailsFlowDirections.openOrderDetails();
  }

  @NonNull
  public static NavDirections showIndication() {
    return OrderDetailsFlowDirections.showIndication();
  }

  @NonNull
  public static NavDirections openOcoOrderDetails() {
    return OrderDetailsFlowDirections.openOcoOrderDetails();
  }

  /**
   * The order object is passed on unchanged, while the modify-cash variant below takes only the
   * order id string instead.
   */
  @NonNull
  public static OrderDetailsFlowDirections.OpenModifyOrder openModifyOrder(
      @NonNull OrderTO orderTO) {
    return OrderDetailsFlowDirections.openModifyOrder(orderTO);
  }

  @NonNull
  public static OrderDetailsFlowDirections.OpenModifyCashOrder openModifyCashOrder(
      @NonNull String orderId) {
    return OrderDetailsFlowDirections.openModifyCashOrder(orderId);
  }
}
