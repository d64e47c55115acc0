package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute as composableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl

fun NavGraphBuilder.orderDetailsNavigation(
    fragmentModifier: Modifier,
) {
    composableRoute(Routes.OrderDetails) {
        val orderId = Routes.OrderDetails.orderId(it.arguments)
        val orderGroupId = Routes.OrderDetails.orderGroupId(it.arguments)
        val instrumentSymbol = Routes.OrderDetails.instrumentSymbol(it.arguments)
        // These keys are the argument names the fragment reads, and "instrument_symbol" differs in
        // style from the others, so a rename here must match the fragment exactly.
        // The fragment's arguments are strings and the group is required: a single order has none.
        val args = bundleOf(
            "orderId" to orderId.toString(),
            "orderGroupId" to orderGroupId.orEmpty(),
            "instrument_symbol" to instrumentSymbol
        )
        // The order details flow lives in a fragment, hosted inside Compose with the route
        // arguments passed on.
        AndroidFragment<OrderDetailsFlowCoordinatorImpl>(
            modifier = fragmentModifier,
            arguments = args,
        )
    }
}
