/*
 * Exposes the navigation actions available from this fragment by forwarding every call to
 * OrderDetailsFlowDirections. The actions and their argument types are defined there and only
 * reused here.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrderDetailsFlowDirections;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class ModifyCashOrderFragmentDirections {
  private ModifyCashOrderFragmentDirections() {
  }

  @NonNull
  public static OrderDetailsFlowDirections.OpenModifyOrder openModifyOrder(@NonNull OrderTO order) {
    return OrderDetailsFlowDirections.openModifyOrder(order);
  }

  @NonNull
  public static OrderDetailsFlowDirections.OpenModifyCashOrder openModifyCashOrder(@NonNull String orderId) {
    return OrderDetailsFlowDirections.openModifyCashOrder(orderId);
  }

  @NonNull
  public static NavDirections openOcoOrderDetails() {
    return OrderDetailsFlowDirections.openOcoOrderDetails();
  }

  @NonNull
  public static NavDirections openOrderDetails() {
    return OrderDetailsFlowDirections.openOrderDetails();
  }

  @NonNull
  public static NavDirections showIndication() {
    return OrderDetailsFlowDirections.showIndication();
  }
}
