/*
 * Lists the navigation actions available from the edit-order screen. Each method passes its
 * arguments to the method of the same name on OrderDetailsFlowDirections and returns that result
 * unchanged.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.OrderDetailsFlowDirections;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class EditOrderFragmentDirections {
    private EditOrderFragmentDirections() {
    }

    @NonNull
    public static OrderDetailsFlowDirections.OpenModifyOrder openModifyOrder(@NonNull OrderTO orderTO) {
        return OrderDetailsFlowDirections.openModifyOrder(orderTO);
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
