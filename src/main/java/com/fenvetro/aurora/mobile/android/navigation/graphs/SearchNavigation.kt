package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events
import app.ui.addComposableRoute as composableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchWidget
import kotlinx.coroutines.flow.filterIsInstance

fun NavGraphBuilder.searchNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    composableRoute(Routes.Main.Search) {
        // Called on every recomposition of this destination, so the screen view may be logged more
        // than once per visit.
        analytics.logScreen(Events.Search.Screen)

        val viewModel: SearchViewModel = hiltViewModel()

        SearchWidget(viewModel)

        // Keying the effect on the view model keeps one collector of its results alive across
        // recompositions; it restarts only for another view model, and is cancelled when the
        // destination leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.results().filterIsInstance<SearchViewModel.Effect>().collect(SearchEventCollector(navController))
        }
    }
}
