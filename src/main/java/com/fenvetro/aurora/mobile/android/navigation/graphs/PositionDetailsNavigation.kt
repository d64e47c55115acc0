/*
 * Registers three position details routes. The first shows no UI of its own here: it feeds the
 * position code from its arguments to the ViewModel and collects the resulting effects through
 * NavigationEventCollector, which navigates to one of the other two routes or to the portfolio and
 * pops this one. The other two each host a fragment built from their route arguments.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.flow.filterIsInstance
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator

fun NavGraphBuilder.positionDetailsNavigation(
    navController: NavController,
    fragmentModifier: Modifier,
) {
    addComposableRoute(Routes.PositionDetails) { entry ->
        val viewModel: PositionDetailsViewModel = hiltViewModel()

        // Runs once on entering composition and again only if the onAction key changes, so the
        // selection is not re-sent on every recomposition.
        LaunchedEffect(viewModel.onAction) {
            viewModel.onAction(
                PositionDetailsViewModel.Input.OnPositionSelected(
                    positionCode = Routes.PositionDetails.getCode(entry.arguments)
                )
            )
        }

        // Keyed on the ViewModel, so collection lasts while this entry is composed and is
        // cancelled when it leaves; filterIsInstance drops any result that is not an Effect.
        LaunchedEffect(viewModel) {
            viewModel.results().filterIsInstance<PositionDetailsViewModel.Effect>()
                .collect(NavigationEventCollector(navController, entry))
        }
    }

    // The route's account id goes into the fragment's argument bundle as an Int via toInt.
    addComposableRoute(Routes.PositionDetails.SinglePosition) { entry ->
        AndroidFragment<PositionDetailsFlowCoordinatorImpl>(
            modifier = fragmentModifier,
            arguments = bundleOf(
                "account_id" to Routes.PositionDetails.SinglePosition.getAccountId(entry.arguments).toInt(),
                "code" to Routes.PositionDetails.SinglePosition.getCode(entry.arguments),
                "instrument_symbol" to Routes.PositionDetails.SinglePosition.getInstrumentSymbol(entry.arguments),
            )
        )
    }

    // Same argument set as the single-position route, but hosting the net-position fragment.
    addComposableRoute(Routes.PositionDetails.NetPosition) { entry ->
        AndroidFragment<NetPositionDetailsFlowCoordinator>(
            modifier = fragmentModifier,
            arguments = bundleOf(
                "account_id" to Routes.PositionDetails.NetPosition.getAccountId(entry.arguments).toInt(),
                "code" to Routes.PositionDetails.NetPosition.getCode(entry.arguments),
                "instrument_symbol" to Routes.PositionDetails.NetPosition.getInstrumentSymbol(entry.arguments),
            )
        )
    }
}
