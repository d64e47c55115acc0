/*
 * Registers the main graph's four fragment destinations: watchlists, portfolio, search and menu,
 * each under its route from Routes.Main. Each destination is built the same way: it fetches the
 * fragment navigator from the graph's provider, pairs it with a route string and a fragment class,
 * and hands the result to destination(). As an extension on NavGraphBuilder, the function only
 * runs inside a graph-building block that supplies the provider.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchCoordinator
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuFragment
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator

fun NavGraphBuilder.mainNavigation() {
    // getNavigator throws if no FragmentNavigator is registered with the provider, so this graph
    // needs one to be present.
    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            Routes.Main.Watchlists.route,
            WatchlistFlowCoordinator::class
        )
    )
    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            Routes.Main.Portfolio.route,
            PortfolioCoordinator::class
        )
    )
    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            Routes.Main.Search.route,
            SearchCoordinator::class
        )
    )

    destination(
        FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            Routes.Main.Menu.route,
            MenuFragment::class
        )
    )
}
