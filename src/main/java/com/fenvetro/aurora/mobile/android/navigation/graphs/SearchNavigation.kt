package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.SearchScreenView
import app.ui.addComposableRoute as composableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchWidget

fun NavGraphBuilder.searchNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    composableRoute(Routes.Main.Search.route) {
        // Called on every recomposition of this destination, so the screen view may be logged more
        // than once per visit.
        analytics.logScreen(SearchScreenView)

        val viewModel: SearchViewModel = hiltViewModel()

        SearchWidget(viewModel)

        // Keying the effect on the flow keeps one collector alive across recompositions; it
        // restarts only if the view model hands out a different flow, and is cancelled when the
        // destination leaves composition.
        LaunchedEffect(viewModel.effect) {
            viewModel.effect.collect(SearchEventCollector(navController))
        }
    }
}
