/*
 * Maps each position details effect to a route and navigates there, popping the screen that
 * produced it. emit simply forwards to handleEvent, so one navigation happens per collected
 * effect, in emission order.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates to the route matching each position details effect and removes the
 * current destination from the back stack.
 */
class NavigationEventCollector(
    private val navController: NavController,
    private val entry: NavBackStackEntry,
) : FlowCollector<PositionDetailsViewModel.Effect> {

    override suspend fun emit(value: PositionDetailsViewModel.Effect) {
        handleEvent(value)
    }

    private suspend fun handleEvent(effect: PositionDetailsViewModel.Effect) {
        // A when expression with no else branch, so it compiles only while these branches cover
        // every Effect.
        val navRoute = when (effect) {
            is PositionDetailsViewModel.Effect.NetPosition -> Routes.PositionDetails.NetPosition.toRoute(
                accountId = effect.accountId,
                code = effect.positionCode,
                instrumentSymbol = effect.instrumentSymbol
            )
            is PositionDetailsViewModel.Effect.SinglePosition -> Routes.PositionDetails.SinglePosition.toRoute(
                accountId = effect.accountId,
                code = effect.positionCode,
                instrumentSymbol = effect.instrumentSymbol
            )
            // An Empty effect sends the user to the portfolio instead of a details screen.
            PositionDetailsViewModel.Effect.Empty -> Routes.Main.Portfolio.toRoute()
        }

        navController.navigate(navRoute.route) {
            navigateWithPopUp(entry)
        }
    }

    private fun NavOptionsBuilder.navigateWithPopUp(entry: NavBackStackEntry) {
        // inclusive = true also removes the entry's own destination, so Back skips it;
        // requireNotNull throws if that destination has no route.
        popUpTo(requireNotNull(entry.destination.route)) { inclusive = true }
    }
}
