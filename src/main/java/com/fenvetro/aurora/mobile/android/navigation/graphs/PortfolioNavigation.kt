package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.PortfolioScreen
import app.ui.addComposableRoute
import app.ui.rememberPortfolioState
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

fun NavGraphBuilder.portfolioNavigation(
    navController: NavController,
    analytics: AnalyticsTracker
) {
    addComposableRoute(Routes.Main.Portfolio) {
        analytics.logScreen(PortfolioScreen.screen)
        val tab = Routes.Main.Portfolio.tabFrom(it.arguments)
        val positionsState = Routes.Main.Portfolio.positionsStateFrom(it.arguments)

        // hiltViewModel scopes each view model to this route's back stack entry, so the instances
        // survive recomposition and are shared by the widget and the effect collectors below.
        val portfolioViewModel = hiltViewModel<PortfolioViewModel>()
        val ordersViewModel = hiltViewModel<OrdersViewModel>()
        val netOrdersViewModel = hiltViewModel<NetOrdersViewModel>()
        val positionsViewModel = hiltViewModel<PositionsViewModel>()
        val netPositionsViewModel = hiltViewModel<NetPositionsViewModel>()
        val accountToolbarViewModel = hiltViewModel<AccountToolbarViewModel>()

        // The same positionsState drives both this aggregated flag and the NET display mode below,
        // so the expanded aggregated view and the mode stay in step.
        val portfolioState = rememberPortfolioState(
            aggregated = positionsState == Routes.Main.Portfolio.PositionsState.AggregatedExpanded
        )

        // The route arguments pick the initial list and its display mode.
        val type = remember(tab) {
            // Every other tab maps to null, so those tabs leave the list type unchanged.
            when (tab) {
                Routes.Main.Portfolio.Tab.Positions -> ListType.POSITIONS
                Routes.Main.Portfolio.Tab.Orders -> ListType.ORDERS
                else -> null
            }
        }

        val mode = remember(positionsState) {
            when (positionsState) {
                Routes.Main.Portfolio.PositionsState.AggregatedExpanded -> ListDisplayMode.NET
                else -> null
            }
        }

        LaunchedEffect(type) {
            // A null type (no tab argument, or a tab other than Positions or Orders) sends
            // nothing, so the view model keeps whatever list type it already had.
            type?.let { portfolioViewModel.onAction(PortfolioViewModel.Action.SetType(it)) }
        }

        // Keyed on positionsState rather than mode, and SetMode is sent even when mode is null, so
        // any non-aggregated state actively clears a previously set NET mode.
        LaunchedEffect(positionsState) {
            portfolioViewModel.onAction(PortfolioViewModel.Action.SetMode(mode))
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

        // Each collector runs only while this route is composed. It is keyed on the flow instance,
        // so collection restarts only if the view model hands out a different flow.
        LaunchedEffect(accountToolbarViewModel.effects) {
            accountToolbarViewModel.effects.collect { effect ->
                when (effect) {
                    // The toolbar's NoEffect effect is the one that opens the accounts screen.
                    AccountToolbarViewModel.Effect.NoEffect -> {
                        navController.navigate(Routes.Main.Accounts.path())
                    }
                }
            }
        }

        LaunchedEffect(ordersViewModel.effects) {
            ordersViewModel.effects.collect { effect ->
                when (effect) {
                    OrdersViewModel.Effect.Close -> {
                        // Close from any of the four list view models goes to Home rather than
                        // popping the back stack.
                        navController.navigate(Routes.Main.Home.path())
                    }
                    is OrdersViewModel.Effect.OpenOrder -> {
                        navController.navigate(
                            Routes.Order.route(
                                effect.item.symbol,
                                (effect.item.name ?: ""),
                                effect.item.side.code
                            ).path()
                        )
                    }
                }
            }
        }

        LaunchedEffect(netOrdersViewModel.effects) {
            netOrdersViewModel.effects.collect { effect ->
                when (effect) {
                    NetOrdersViewModel.Effect.Close -> {
                        navController.navigate(Routes.Main.Home.path())
                    }
                    is NetOrdersViewModel.Effect.OpenOrder -> {
                        navController.navigate(
                            Routes.Order.route(
                                effect.item.symbol,
                                (effect.item.name ?: ""),
                                effect.item.side.code
                            ).path()
                        )
                    }
                }
            }
        }

        LaunchedEffect(positionsViewModel.effects) {
            positionsViewModel.effects.collect { effect ->
                when (effect) {
                    PositionsViewModel.Effect.Close -> {
                        navController.navigate(Routes.Main.Home.path())
                    }
                    is PositionsViewModel.Effect.OpenPosition -> {
                        navController.navigate(Routes.Position.route(effect.item.id).path())
                    }
                }
            }
        }

        LaunchedEffect(netPositionsViewModel.effects) {
            netPositionsViewModel.effects.collect { effect ->
                when (effect) {
                    is NetPositionsViewModel.Effect.OpenAggregated -> {
                        navController.navigate(Routes.Position.route(effect.item.id).path())
                    }
                    is NetPositionsViewModel.Effect.OpenPosition -> {
                        // The net positions list has two kinds of rows that open the same position
                        // screen: aggregated rows pass their id, single positions pass positionId.
                        navController.navigate(Routes.Position.route(effect.item.positionId).path())
                    }
                    NetPositionsViewModel.Effect.Close -> {
                        navController.navigate(Routes.Main.Home.path())
                    }
                }
            }
        }
    }
}
