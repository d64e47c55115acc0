/*
 * Registers the portfolio route in a navigation graph and turns what its view models report into
 * navigation. The route's arguments pick an initial list and a temporary display mode, and effects
 * keyed on those arguments send them to PortfolioViewModel. PortfolioWidget draws the screen from
 * the remembered state and six view models. Five collectors then read results from the account
 * toolbar, order and position view models and navigate, either through the NavController or
 * through the optional callbacks. Two private helpers build the order-details and single-position
 * route strings that several of those branches share.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.presentation.portfolio.rememberPortfolioState
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import kotlinx.coroutines.flow.filterIsInstance
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioWidget
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListDisplayMode
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListType

/**
 * The details callbacks, where given (by the portfolio tab's fragment, whose flow opens the details
 * screens), take the taps on a position, net position or order in place of this graph's routes.
 */
fun NavGraphBuilder.portfolioNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
    openPositionDetails: ((PositionData) -> Unit)? = null,
    openNetPositionDetails: ((AggregatedPositionData) -> Unit)? = null,
    openOrderDetails: ((OrderGroupData) -> Unit)? = null,
) {
    addComposableRoute(Routes.Main.Portfolio) {
        analytics.logScreen(Events.Portfolio.Screen)
        // Both values are decoded from the back-stack entry's arguments and become remember keys
        // below, so a new argument value recomputes type or mode while an unchanged one keeps the
        // earlier result.
        val tab = Routes.Main.Portfolio.tabFrom(it.arguments)
        val positionsState = Routes.Main.Portfolio.positionsStateFrom(it.arguments)

        // Each view model comes from the current view-model store owner, so recomposition returns
        // the same instances; those instances are also the keys of the collectors further down.
        val portfolioViewModel = hiltViewModel<PortfolioViewModel>()
        val ordersViewModel = hiltViewModel<OrdersViewModel>()
        val netOrdersViewModel = hiltViewModel<NetOrdersViewModel>()
        val positionsViewModel = hiltViewModel<PositionsViewModel>()
        val netPositionsViewModel = hiltViewModel<NetPositionsViewModel>()
        val accountToolbarViewModel = hiltViewModel<AccountToolbarViewModel>()

        // The lists' expanded rows and the pager; the aggregated (NET) display mode is set below
        // from the same positionsState.
        val portfolioState = rememberPortfolioState()

        // The route arguments pick the initial list and its display mode.
        val type = remember(tab) {
            // Only Positions and Orders map to a list type; any other tab gives null, and the
            // effect below then sends nothing, so the portfolio view model keeps its own
            // selection.
            when (tab) {
                Routes.Main.Portfolio.Tab.Positions -> ListType.POSITIONS
                Routes.Main.Portfolio.Tab.Orders -> ListType.ORDERS
                else -> null
            }
        }

        // Only AggregatedExpanded maps to NET; every other positions state, including an absent
        // one, gives null.
        val mode = remember(positionsState) {
            when (positionsState) {
                Routes.Main.Portfolio.PositionsState.AggregatedExpanded -> ListDisplayMode.NET
                else -> null
            }
        }

        // Keyed on the mapped type rather than the tab, so two tabs that map to the same value do
        // not send the selection again.
        LaunchedEffect(type) {
            type?.let { portfolioViewModel.onAction(PortfolioViewModel.Input.OnItemSelected(it)) }
        }

        LaunchedEffect(positionsState) {
            // Unlike the type effect, this sends a null mode too: AggregatedExpanded sends
            // OnPositionSelectListTempMode(NET), and any other state sends
            // OnPositionSelectListTempMode(null), which lets the view model drop an earlier
            // temporary mode.
            portfolioViewModel.onAction(PortfolioViewModel.Input.OnPositionSelectListTempMode(mode))
        }

        PortfolioWidget(
            state = portfolioState,
            accountToolbarViewModel = accountToolbarViewModel,
            portfolioViewModel = portfolioViewModel,
            ordersViewModel = ordersViewModel,
            netOrdersViewModel = netOrdersViewModel,
            positionsViewModel = positionsViewModel,
            netPositionsViewModel = netPositionsViewModel
        )

        // Each collector runs only while this route is composed and restarts only for another
        // view model; the view models hand their results back through results().
        LaunchedEffect(accountToolbarViewModel) {
            // filterIsInstance passes on only Effect values and ignores any other kind of result.
            // Its single branch opens the accounts route.
            accountToolbarViewModel.results().filterIsInstance<AccountToolbarViewModel.Effect>().collect { effect ->
                when (effect) {
                    AccountToolbarViewModel.Effect.NoEffect -> {
                        navController.navigate(Routes.Main.Accounts.path())
                    }
                }
            }
        }

        LaunchedEffect(ordersViewModel) {
            ordersViewModel.results().filterIsInstance<OrdersViewModel.Result>().collect { result ->
                when (result) {
                    // The empty list's button opens the watchlists, where trading starts.
                    OrdersViewModel.Result.NoData -> {
                        navController.navigate(Routes.Main.Watchlists.route)
                    }
                    is OrdersViewModel.Result.OrderDetails -> {
                        // A supplied callback takes the order instead of the route. Without one,
                        // orderDetailsRoute resolves an OCO group to its first order.
                        if (openOrderDetails != null) openOrderDetails(result.order)
                        else navController.navigate(orderDetailsRoute(result.order))
                    }
                }
            }
        }

        LaunchedEffect(netOrdersViewModel) {
            // Handled the same way as the orders list. The empty case and the details case both
            // use the same destinations and the same openOrderDetails callback.
            netOrdersViewModel.results().filterIsInstance<NetOrdersViewModel.Result>().collect { result ->
                when (result) {
                    NetOrdersViewModel.Result.NoData -> {
                        navController.navigate(Routes.Main.Watchlists.route)
                    }
                    is NetOrdersViewModel.Result.OrderDetails -> {
                        if (openOrderDetails != null) openOrderDetails(result.order)
                        else navController.navigate(orderDetailsRoute(result.order))
                    }
                }
            }
        }

        LaunchedEffect(positionsViewModel) {
            positionsViewModel.results().filterIsInstance<PositionsViewModel.Result>().collect { result ->
                when (result) {
                    PositionsViewModel.Result.NoData -> {
                        navController.navigate(Routes.Main.Watchlists.route)
                    }
                    is PositionsViewModel.Result.PositionDetails -> {
                        // The callback, when present, replaces navigation entirely. In that case
                        // positionDetailsRoute is never built.
                        if (openPositionDetails != null) openPositionDetails(result.position)
                        else navController.navigate(positionDetailsRoute(result.position))
                    }
                }
            }
        }

        LaunchedEffect(netPositionsViewModel) {
            netPositionsViewModel.results().filterIsInstance<NetPositionsViewModel.Result>().collect { result ->
                when (result) {
                    // More than one position under the aggregate opens the net view; with exactly
                    // one, that position's own details open.
                    is NetPositionsViewModel.Result.NetPositionDetails -> {
                        // openNetPositionDetails receives the whole aggregate, before the size
                        // check that decides between the net route and the single-position route.
                        val position = result.position
                        if (openNetPositionDetails != null) openNetPositionDetails(position)
                        else navController.navigate(
                            if (position.positions.size > 1) {
                                Routes.PositionDetails.NetPosition.toRoute(
                                    position.accountKey.id.toLong(), position.code, position.symbol
                                ).route
                            } else {
                                positionDetailsRoute(position.positions.single())
                            }
                        )
                    }
                    is NetPositionsViewModel.Result.PositionDetails -> {
                        // A single position inside the net list uses openPositionDetails, not
                        // openNetPositionDetails, so it behaves exactly as a tap in the plain
                        // positions list.
                        if (openPositionDetails != null) openPositionDetails(result.position)
                        else navController.navigate(positionDetailsRoute(result.position))
                    }
                    NetPositionsViewModel.Result.NoData -> {
                        navController.navigate(Routes.Main.Watchlists.route)
                    }
                }
            }
        }
    }
}

/** A single order's details, or an OCO group's through its first order. */
private fun orderDetailsRoute(group: OrderGroupData): String {
    // The when has no else branch, so it compiles only because OcoGroupData and SingleOrderData
    // cover every OrderGroupData. A new subtype would have to be added here.
    val order = when (group) {
        is OcoGroupData -> group.order1
        is SingleOrderData -> group.order
    }
    // The order id is converted to a Long, a null groupId is replaced before buildRoute, and the
    // symbol comes from the order's instrument. The route string is returned for navigate().
    return Routes.OrderDetails.buildRoute(order.id.toLong(), order.groupId ?: "", order.instrument.symbol).route
}

/**
 * Built from the position's account id, code and instrument symbol. The net route above takes its
 * symbol from the aggregate itself instead.
 */
private fun positionDetailsRoute(position: PositionData): String =
    Routes.PositionDetails.SinglePosition.toRoute(
        position.accountKey.id.toLong(), position.code, position.instrument.symbol
    ).route
