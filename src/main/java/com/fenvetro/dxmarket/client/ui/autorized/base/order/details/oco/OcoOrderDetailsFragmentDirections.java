/*
 * Supplies the navigation actions offered by the OCO order details screen by handing every call
 * straight to the same-named static factory on OrderDetailsFlowDirections, so this screen and the
 * shared order details flow produce identical NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrderDetailsFlowDirections;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class OcoOrderDetailsFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factories and is never instantiated.
   */
  private OcoOrderDetailsFragmentDirections() {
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
