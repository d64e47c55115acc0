/*
 * Registers the watchlist screens in a Compose navigation graph, with each route hosting a
 * Fragment through AndroidFragment. Three routes pass no arguments. The create and edit routes
 * copy values from the back stack entry into a Bundle for their coordinator fragment. Every
 * fragment gets the same caller-supplied modifier, a remembered fragment state and a no-op update
 * callback.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowCoordinator

/**
 * Call this on the graph builder while building the host's navigation graph. fragmentModifier is
 * shared by all five destinations, so sizing or padding changes apply to each.
 */
fun NavGraphBuilder.watchlistNavigation(fragmentModifier: Modifier) {
    addComposableRoute(Routes.Main.Watchlists) {
        // Bundle.EMPTY starts the fragment without arguments. rememberFragmentState lets
        // AndroidFragment keep the fragment's state across recompositions of this destination.
        AndroidFragment<WatchlistFlowCoordinator>(
            modifier = fragmentModifier,
            fragmentState = rememberFragmentState(),
            arguments = Bundle.EMPTY,
            onUpdate = { }
        )
    }
    addComposableRoute(Routes.Main.Watchlists.toAllWatchlists()) {
        AndroidFragment<AllWatchlistsCoordinator>(
            modifier = fragmentModifier,
            fragmentState = rememberFragmentState(),
            arguments = Bundle.EMPTY,
            onUpdate = { }
        )
    }
    addComposableRoute(Routes.Main.Watchlists.toAddInstrument()) {
        AndroidFragment<AddInstrumentFragment>(
            modifier = fragmentModifier,
            fragmentState = rememberFragmentState(),
            arguments = Bundle.EMPTY,
            onUpdate = { }
        )
    }
    addComposableRoute(Routes.Main.Watchlists.CreateWatchlist) { backStackEntry ->
        val route = Routes.Main.Watchlists.CreateWatchlist
        // Reads the name, type, active flag and id from the entry's arguments through the route's
        // accessors and republishes them under these string keys, so the fragment must read them
        // by the same names.
        val arguments = bundleOf(
            "name" to route.nameOf(backStackEntry.arguments),
            "type" to route.typeOf(backStackEntry.arguments),
            "active" to route.isActive(backStackEntry.arguments),
            "id" to route.idOf(backStackEntry.arguments)
        )
        AndroidFragment<CreateWatchlistFlowCoordinator>(
            modifier = fragmentModifier,
            fragmentState = rememberFragmentState(),
            arguments = arguments,
            onUpdate = { }
        )
    }
    addComposableRoute(Routes.Main.Watchlists.EditWatchlist) { backStackEntry ->
        val route = Routes.Main.Watchlists.EditWatchlist
        // Uses the same four keys as the create route, but reads them through EditWatchlist's own
        // accessors.
        val arguments = bundleOf(
            "name" to route.nameOf(backStackEntry.arguments),
            "type" to route.typeOf(backStackEntry.arguments),
            "active" to route.isActive(backStackEntry.arguments),
            "id" to route.idOf(backStackEntry.arguments)
        )
        AndroidFragment<EditWatchlistFlowCoordinator>(
            modifier = fragmentModifier,
            fragmentState = rememberFragmentState(),
            arguments = arguments,
            onUpdate = { }
        )
    }
}
