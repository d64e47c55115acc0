/*
 * Argument-free navigation directions for the content and indication actions; each call returns a
 * new ActionOnlyNavDirections carrying only its action id.
 */
package com.fenvetro.dxmarket.library;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class OrdersFlowDirections {
    private OrdersFlowDirections() {
    }

    @NonNull
    public static NavDirections showContent() {
        return new ActionOnlyNavDirections(R.id.show_content);
    }

    @NonNull
    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.show_indication);
    }
}
