/*
 * Registers the symbol-details destinations: a details route that only turns its view model's
 * events into navigation, two routes that host fragments, and an info widget. Each route reads its
 * symbol from its own arguments. The details route draws nothing, and its collector pops it when
 * it opens the info or trading screen.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute as composableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.instrumentinfo.InstrumentInfoWidget
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator

/**
 * fragmentModifier is shared by both fragment hosts and fills the screen unless a caller passes
 * another.
 */
fun NavGraphBuilder.symbolDetailsNavigation(
  navController: NavController,
  fragmentModifier: Modifier = Modifier.fillMaxSize(),
) {
  composableRoute(Routes.SymbolDetailsRoutes) {
    val viewModel: SymbolDetailsViewModel = hiltViewModel()
    val symbol = Routes.SymbolDetailsRoutes.getSymbol(it.arguments)
    // Keyed on the effect flow, so one collector lives while this entry is composed and restarts
    // only if the view model exposes another flow instance.
    LaunchedEffect(viewModel.effect) {
      viewModel.effect.collect(SymbolDetailsEventCollector(symbol, navController))
    }
  }

  composableRoute(Routes.SymbolDetailsRoutes.InstrumentInfoScreen) {
    val bundle = bundleOf("symbol" to Routes.SymbolDetailsRoutes.InstrumentInfoScreen.getSymbol(it.arguments))
    // The symbol reaches the fragment under the argument key "symbol", and rememberFragmentState
    // keeps the fragment's saved state across recompositions.
    AndroidFragment<TradingScreenFlowCoordinator>(
      modifier = fragmentModifier,
      arguments = bundle,
      fragmentState = rememberFragmentState(),
      onUpdate = {},
    )
  }

  composableRoute(Routes.SymbolDetailsRoutes.TradingScreenCompose) {
    val bundle = bundleOf("symbol" to Routes.SymbolDetailsRoutes.TradingScreenCompose.getSymbol(it.arguments))
    AndroidFragment<TradingCoordinator>(
      modifier = fragmentModifier,
      arguments = bundle,
      fragmentState = rememberFragmentState(),
      onUpdate = {},
    )
  }

  composableRoute(Routes.SymbolDetailsRoutes.InstrumentInfoWidget) {
    // Back from the widget calls navigateUp, which returns to the previous back-stack entry.
    InstrumentInfoWidget(
      Routes.SymbolDetailsRoutes.InstrumentInfoWidget.getSymbol(it.arguments),
      Routes.SymbolDetailsRoutes.InstrumentInfoWidget.getInstrumentDescription(it.arguments),
      onBackPress = { navController.navigateUp() },
    )
  }
}
