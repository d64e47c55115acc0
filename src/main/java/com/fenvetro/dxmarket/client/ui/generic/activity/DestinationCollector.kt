/*
 * Turns each destination reported by the main nav controller into a bottom-bar screen and sends it
 * to the fragment's view model as ScreenSelected. Exact route matches are tried first. Then any
 * route that contains the portfolio route still counts as Portfolio. A destination that matches
 * nothing sends no action, so the selected screen stays as it was.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.navigation.NavDestination
import com.fenvetro.aurora.mobile.android.navigation.Routes
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationCollector(private val fragment: MainFragment) :
    FlowCollector<NavDestination> {
    override suspend fun emit(value: NavDestination) = emitDestination(value)

    private fun emitDestination(destination: NavDestination) {
        val state = when {
            destination.route == Routes.Main.Home.route -> MainViewModel.State.Screen.Home
            destination.route == Routes.Main.Watchlists.route -> MainViewModel.State.Screen.Watchlist
            destination.route == Routes.Main.Portfolio.route -> MainViewModel.State.Screen.Portfolio
            destination.route == Routes.Main.Search.create().route -> MainViewModel.State.Screen.Search
            destination.route == Routes.Main.Menu.route -> MainViewModel.State.Screen.Menu
            // Reached only after the exact matches fail, so nested routes under the portfolio
            // route keep the Portfolio tab selected.
            destination.route?.contains(Routes.Main.Portfolio.route) == true -> MainViewModel.State.Screen.Portfolio
            else -> null
        }
        if (state != null) {
            fragment.viewModel.onAction(MainViewModel.Action.ScreenSelected(state))
        }
    }
}
