/*
 * Sets up three order entry destinations: one that only routes to an order screen and two that
 * each host a fragment. The routing destination reads the symbol, side, price, order type and
 * expiration type from its back stack arguments and draws nothing itself. It collects the view
 * model's effects and sends the same five values to the cash or margin screen that the event
 * picks. The two fragment destinations hand their back stack arguments straight to the fragment
 * they host.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.CashOrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.MarginOrderCreateRoute
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel.OrderEntryEvent
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOrderFragment

/**
 * Both hosted fragments get fragmentModifier, and only the routing destination uses navController.
 */
internal fun NavGraphBuilder.orderEntryNavigation(
    navController: NavController,
    fragmentModifier: Modifier
) {
    // The five values are read during composition and captured by the effect below. Because the
    // effect is keyed on the effects object, collection restarts only if the view model exposes a
    // different one.
    addComposableRoute(
        route = OrderCreateRoute,
        content = { navBackStackEntry ->
            val createOrderViewModel: CreateOrderViewModel = hiltViewModel()
            val symbol = with(OrderCreateRoute) { navBackStackEntry.arguments.symbol }
            val isBuy = with(OrderCreateRoute) { navBackStackEntry.arguments.isBuy }
            val price = with(OrderCreateRoute) { navBackStackEntry.arguments.price }
            val orderType = with(OrderCreateRoute) { navBackStackEntry.arguments.orderType }
            val expirationType = with(OrderCreateRoute) { navBackStackEntry.arguments.expirationType }
            LaunchedEffect(createOrderViewModel.effects) {
                // collect suspends while the effect is active, so each event that arrives while
                // this destination is composed triggers one navigation.
                createOrderViewModel.effects.collect { event ->
                    val destination = when (event) {
                        // A cash account opens the cash order screen and a margin account the margin
                        // order screen, and both receive the same symbol, side, price, order type
                        // and expiration type.
                        OrderEntryEvent.OpenCashOrder ->
                            CashOrderCreateRoute(
                                symbol,
                                isBuy,
                                price,
                                orderType,
                                expirationType
                            )

                        // A when used as an expression must cover every OrderEntryEvent case, so
                        // destination always has a route.
                        OrderEntryEvent.OpenMarginOrder ->
                            MarginOrderCreateRoute(
                                symbol,
                                isBuy,
                                price,
                                orderType,
                                expirationType
                            )
                    }
                    // Replace the order entry destination with the chosen order screen
                    navController.navigate(destination.route) {
                        // The OrderCreateRoute route is rebuilt from the same five values so that
                        // it names the current entry. Setting inclusive removes that entry too, so
                        // Back from the order screen skips past it.
                        popUpTo(
                            OrderCreateRoute(
                                symbol,
                                isBuy,
                                price,
                                orderType,
                                expirationType
                            ).route
                        ) { inclusive = true }
                    }
                }
            }
        }
    )
    // requireNotNull throws IllegalArgumentException if the entry has no arguments bundle.
    // onUpdate does nothing, and rememberFragmentState keeps the fragment's saved state across
    // recompositions.
    addComposableRoute(
        route = MarginOrderCreateRoute,
        content = { navBackStackEntry ->
            AndroidFragment(
                clazz = CreateOrderFragment::class.java,
                modifier = fragmentModifier,
                fragmentState = rememberFragmentState(),
                arguments = requireNotNull(navBackStackEntry.arguments),
                onUpdate = {}
            )
        }
    )
    // Works the same way as the margin destination, but hosts the cash order fragment.
    addComposableRoute(
        route = CashOrderCreateRoute,
        content = { navBackStackEntry ->
            AndroidFragment(
                clazz = CreateCashOrderFragment::class.java,
                modifier = fragmentModifier,
                fragmentState = rememberFragmentState(),
                arguments = requireNotNull(navBackStackEntry.arguments),
                onUpdate = {}
            )
        }
    )
}
