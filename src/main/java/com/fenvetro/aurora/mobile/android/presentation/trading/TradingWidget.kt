/*
 * Renders the trading screen from a TradingStore. TradingWidget collects the store's state and
 * passes user actions to the store's accept method as TradingStore.Intent values, including Back
 * from the system back button. TradingScreenContent sorts the window size classes into landscape
 * and compact flags. It shows the header in the top bar only when the layout is not landscape, and
 * it renders the body with the state of a SymbolViewModel that is kept per symbol. The same
 * handler is passed to both the header and the body.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.trading.view.TradingScreenBody
import com.fenvetro.aurora.mobile.android.presentation.trading.view.tradingScreenRotation as rememberTradingScreenStateHandler
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore
import androidx.compose.material.MaterialTheme
import app.ui.SymbolViewModel
import app.ui.SystemBarsColor
import app.ui.TradingScreenHeader
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun TradingWidget(
    store: TradingStore,
    modifier: Modifier = Modifier,
    handler: TradingScreenStateHandler = rememberTradingScreenStateHandler(),
) {
    // Each state the store emits causes this widget to recompose with the new value.
    val state by store.stateFlow.collectAsState()
    // The reference is keyed on the store, so it stays the same across recompositions and is
    // rebuilt only when a different store is passed.
    val block = remember(store) { store::accept }
    // With rememberUpdatedState, the back callback always calls the current block without being
    // registered again.
    val onIntent by rememberUpdatedState(block)
    // While this widget is composed, the system back press is turned into a Back intent instead of
    // the default back navigation.
    BackHandler { onIntent(TradingStore.Intent.Back) }
    TradingScreenContent(state, onIntent, modifier, handler)
}

@Composable
fun TradingScreenContent(
    state: TradingStore.State,
    intentConsumer: (TradingStore.Intent) -> Unit,
    modifier: Modifier = Modifier,
    handler: TradingScreenStateHandler = rememberTradingScreenStateHandler(),
) {
    // The layout is landscape for COMPACT height with non-COMPACT width, or for MEDIUM height with
    // EXPANDED width. For example, a phone turned sideways has COMPACT height and MEDIUM width,
    // which gives true.
    val isLandscapeLayout =
        currentWindowAdaptiveInfo().run {
            (windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT &&
                windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT) ||
                (windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.MEDIUM &&
                    windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED)
        }
    // The layout is compact for every size-class pair except MEDIUM×MEDIUM and EXPANDED×EXPANDED.
    // For example, MEDIUM height with EXPANDED width gives true here and also counts as landscape.
    val isCompactLayout =
        currentWindowAdaptiveInfo().run {
            (windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT ||
                windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) ||
                (windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.MEDIUM &&
                    windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.MEDIUM) ||
                (windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.EXPANDED &&
                    windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.EXPANDED)
        }
    SystemBarsColor(MaterialTheme.colors.background)
    val layoutDirection = LocalLayoutDirection.current
    // The end inset follows the layout direction, so in right-to-left layouts it is the left edge.
    val endPadding: Dp =
        WindowInsets.safeDrawing.asPaddingValues().calculateEndPadding(layoutDirection)
    val padding = 16.dp
    val safeDrawingStartPadding: Dp = if (isLandscapeLayout) padding else 0.dp
    Scaffold(
        modifier = modifier,
        topBar = {
            if (!isLandscapeLayout) {
                // The header turns its callbacks into intents: Back, Search with the current
                // symbol and instrument name, and SwitchChartLibrary with the library that was
                // picked.
                TradingScreenHeader(
                    state.instrumentName,
                    { intentConsumer(TradingStore.Intent.Back) },
                    { intentConsumer(TradingStore.Intent.Search(state.symbol, state.instrumentName)) },
                    { intentConsumer(TradingStore.Intent.SwitchChartLibrary(it)) },
                    state.isMarketOpenNow,
                    isCompactLayout,
                    state.showChartSelector,
                    state.chartLibrary,
                    handler,
                )
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        // One view model instance per symbol, created with the symbol as its parameter
        val viewModel =
            koinViewModel<SymbolViewModel>(
                key = "${SymbolViewModel::class.java.simpleName}_${state.symbol}",
            ) { parametersOf(state.symbol) }
        // The end padding is the landscape 16dp minus the end inset, clamped at zero. In
        // landscape, a 0dp inset gives 16dp and a 24dp inset gives 0dp. When the layout is not
        // landscape, the end padding is always 0dp.
        TradingScreenBody(
            state.symbol,
            state.chartLibrary,
            handler,
            { symbol, isBuyChosen, price, orderType, orderDurationType ->
                intentConsumer(
                    TradingStore.Intent.InstrumentPriceSelected(
                        symbol,
                        isBuyChosen,
                        price,
                        orderType,
                        orderDurationType,
                    ),
                )
            },
            viewModel.state,
            isLandscapeLayout,
            isCompactLayout,
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(end = (safeDrawingStartPadding - endPadding).coerceAtLeast(0.dp)),
        )
    }
}
