/*
 * Maps symbol-details events to navigation for one symbol, which is fixed when the collector is
 * built. Both events open a screen for that symbol. Through popUpToDetails, both also drop the
 * details entry from the back stack, so Back from the new screen skips the details screen.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SymbolDetailsEventCollector(val symbol: String, val navController: NavController) :
  FlowCollector<SymbolDetailsViewModel.SymbolDetailsEvent> {

  private fun NavOptionsBuilder.popUpToDetails() {
    // inclusive = true pops the details entry itself as well as any entries above it.
    popUpTo(Routes.SymbolDetailsRoutes.buildRoute(symbol).route) { inclusive = true }
  }

  override suspend fun emit(value: SymbolDetailsViewModel.SymbolDetailsEvent) {
    when (value) {
      SymbolDetailsViewModel.SymbolDetailsEvent.OpenInstrumentInfo -> {
        navController.navigate(Routes.SymbolDetailsRoutes.InstrumentInfoScreen.buildRoute(symbol).route) { popUpToDetails() }
      }

      SymbolDetailsViewModel.SymbolDetailsEvent.OpenTrading -> {
        navController.navigate(Routes.SymbolDetailsRoutes.TradingScreenCompose.buildRoute(symbol).route) {
          popUpToDetails()
        }
      }
    }
  }
}
