/*
 * Turns search view-model effects into navigation. Each OpenInstrumentDetails effect passed to
 * emit sends the held controller to the symbol-details route built from that effect's symbol.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchEventCollector(private val navController: NavController) :
  FlowCollector<SearchViewModel.Effect> {

  override suspend fun emit(value: SearchViewModel.Effect) {
    when (value) {
      is SearchViewModel.Effect.OpenInstrumentDetails ->
        navController.navigate(
          Routes.SymbolDetailsRoutes.buildRoute(value.symbol).route,
        )
    }
  }
}
