/*
 * Renders a TradingView chart for a ChartFeature store in Compose and wires the two together.
 * TradingViewWidget collects the store state, resolves light and dark color pairs and localized
 * labels, then builds one messaging middleware that is given the state flow, the label flow and a
 * callback that sends chart actions back into the store. The chart view appears only after the
 * state reports disabled features as loaded, and a separate effect turns load-error labels into
 * notifications. Colors reach the middleware as sRGB float vectors.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading.charts

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewParameters
import com.fenvetro.aurora.mobile.common.ui.chart.middleware.TradingViewMessagingMiddleware
import com.fenvetro.aurora.mobile.common.ui.chart.middleware.TradingViewMessagingMiddleware.Colors
import com.fenvetro.aurora.mobile.common.ui.chart.middleware.TradingViewMessagingMiddleware.Localization
import app.ui.AppTheme2
import app.ui.ChartTheme
import app.ColorPair
import app.ColorVector
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.TradingViewView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
internal fun TradingViewWidget(
  store: ChartFeature,
  modifier: Modifier = Modifier,
  notifier: Notifier = koinInject()
) {
  val state by store.stateFlow.collectAsState()
  // The store's accept is remembered per store, and rememberUpdatedState lets callbacks that were
  // built earlier still reach the current one.
  val onIntent = remember(store) { store::accept }
  val onIntentState = rememberUpdatedState(onIntent)

  val symbol = state.symbol
  // Keyed on symbol, so a resolution change alone does not alter the parameters; only a new symbol
  // picks up the resolution current at that moment.
  val resolution = remember(symbol) { state.resolution }

  val coroutineScope = rememberCoroutineScope()

  val disabledFeatures = rememberUpdatedState(state.disabledFeatures)
  val theme = systemTheme()
  val parameters = TradingViewParameters(
    symbol = symbol,
    theme = theme,
    resolution = resolution,
    disabledFeatures = disabledFeatures.value
  )

  var colorScheme by remember { mutableStateOf<Colors?>(null) }
  // Remembered without keys so ResolveColors receives the same callback instance on every
  // recomposition.
  val onColorsResolved = remember { { it: Colors -> colorScheme = it } }
  ResolveColors(onColorsResolved)
  // Nothing below runs, and nothing is drawn, until ResolveColors has stored a scheme through the
  // callback.
  val currentColorScheme = colorScheme ?: return

  // Each action is sent to the store from a coroutine in the composition scope rather than
  // directly on the caller's stack.
  val onIntentToStore: (ChartFeature.ChartAction) -> Unit = remember(coroutineScope, onIntentState) {
    { it: ChartFeature.ChartAction -> coroutineScope.launch { onIntentState.value(it) } }
  }

  val localization = resolveLocalization()

  // The state flow is passed as intents and the labels as intentFlow.
  val controller = rememberTradingViewMessagingMiddleware(
    onIntentToStore,
    store.stateFlow,
    store.labels,
    currentColorScheme,
    localization
  )

  // Until disabled features are loaded the chart is not shown, so the parameters never carry a
  // list that has not been loaded yet.
  if (state.isDisabledFeaturesLoaded) {
    TradingViewView(
      parameters = parameters,
      intentFlow = controller.intentFlow,
      controller = controller,
      modifier = modifier.background(AppTheme2.colors.box.primary)
    )
  }


  // Keyed on store, so collection restarts for a new store; labels that are not LoadError are
  // dropped, and each of the three error kinds maps to its own message.
  LaunchedEffect(store) {
    store.labels
      .filterIsInstance<ChartFeature.ChartEvent.LoadError>()
      .collect { event ->
        when (event) {
          is ChartFeature.ChartEvent.LoadError.NotExpectedError ->
            notifier.info(StringIds.chartUnexpectedError)
          is ChartFeature.ChartEvent.LoadError.SymbolNotFound ->
            notifier.info(StringIds.chartSymbolNotFound)
          is ChartFeature.ChartEvent.LoadError.Network ->
            notifier.info(StringIds.chartNetworkError)
        }
      }
  }
}

@Composable
private fun systemTheme(): TradingViewParameters.Theme =
  if (isSystemInDarkTheme()) TradingViewParameters.Theme.Dark else TradingViewParameters.Theme.Light


/**
 * Arguments are positional, so their order must match the Localization constructor.
 */
@Composable
private fun resolveLocalization(): Localization =
  Localization(
    stringResource(StringIds.tooltip),
    stringResource(StringIds.date),
    stringResource(StringIds.dateAndTime),
    stringResource(StringIds.dateNotation),
    stringResource(StringIds.open),
    stringResource(StringIds.high),
    stringResource(StringIds.low),
    stringResource(StringIds.close),
    stringResource(StringIds.timezone),
    stringResource(StringIds.labelDateAndTime),
    stringResource(StringIds.labelDate),
    stringResource(StringIds.labelDateNotation),
    stringResource(StringIds.labelOpen),
    stringResource(StringIds.labelHigh),
  )

@Composable
fun rememberTradingViewMessagingMiddleware(
  onIntentToStore: (ChartFeature.ChartAction) -> Unit,
  intents: Flow<ChartFeature.ChartState>,
  intentFlow: Flow<ChartFeature.ChartEvent>,
  colors: Colors,
  localization: Localization,
  coroutineScope: CoroutineScope = rememberCoroutineScope()
): TradingViewMessagingMiddleware {
  // remember has no keys, so the middleware is built once with the first colors, localization,
  // flows and callback; values passed on later recompositions are not used.
  return remember {
    TradingViewMessagingMiddleware(
      coroutineScope,
      onIntentToStore,
      intents,
      intentFlow,
      colors = colors,
      localization = localization
    )
  }
}

// Reads the theme colors under forced dark and forced light configurations; each pair is (light, dark).
@Composable
private fun ResolveColors(onColorsResolved: (Colors) -> Unit) {
  // This context, set to night mode, is the one the dark palette is read under.
  val context =
    LocalContext.current.createConfigurationContext(Configuration().apply { uiMode = UI_MODE_NIGHT_YES })
  val lightContext =
    LocalContext.current.createConfigurationContext(Configuration().apply { uiMode = UI_MODE_NIGHT_NO })

  // The nesting provides the night context first and the non-night context second, so each palette
  // is read while its own context is current.
  CompositionLocalProvider(LocalContext provides context) {
    val darkColorPalette = AppTheme2.colors
    val darkChartTheme = ChartTheme.colors
    CompositionLocalProvider(LocalContext provides lightContext) {
      val lightColorPalette = AppTheme2.colors
      val lightChartTheme = ChartTheme.colors
      val colors = Colors(
        boxPrimary = ColorPair(lightColorPalette.box.primary.toColorFloats(), darkColorPalette.box.primary.toColorFloats()),
        boxQuaternary = ColorPair(lightColorPalette.box.quaternary.toColorFloats(), darkColorPalette.box.quaternary.toColorFloats()),
        boxAccentDefault = ColorPair(lightColorPalette.box.accentDefault.toColorFloats(), darkColorPalette.box.accentDefault.toColorFloats()),
        textPrimary = ColorPair(lightColorPalette.text.primary.toColorFloats(), darkColorPalette.text.primary.toColorFloats()),
        portfolioLineBuy = ColorPair(lightChartTheme.portfolioLine.buy.toColorFloats(), darkChartTheme.portfolioLine.buy.toColorFloats()),
        portfolioLineSell = ColorPair(lightChartTheme.portfolioLine.sell.toColorFloats(), darkChartTheme.portfolioLine.sell.toColorFloats()),
        portfolioLineNeutral = ColorPair(lightChartTheme.portfolioLine.neutral.toColorFloats(), darkChartTheme.portfolioLine.neutral.toColorFloats())
      )
      // Called during composition, so the caller gets the colors in the same pass.
      onColorsResolved(colors)
    }
  }
}

/**
 * Converting to sRGB first makes the vector hold sRGB components in 0..1 in red, green, blue,
 * alpha order whatever the source color space was; opaque white, for example, becomes (1, 1, 1,
 * 1).
 */
private fun Color.toColorFloats(): ColorVector {
  val converted = convert(ColorSpaces.Srgb)
  return ColorVector(converted.red, converted.green, converted.blue, converted.alpha)
}
