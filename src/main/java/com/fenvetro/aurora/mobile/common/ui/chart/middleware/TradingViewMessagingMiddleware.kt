/*
 * Routes raw chart requests to a fixed list of request processors and sends their output back out.
 * In init, each processor is wired to four flows: its error results go out through intentFlow, its
 * actions go to the store callback, and it receives the latest chart state and every chart event.
 * handleWithResponse sends a request to the first matching processor and suspends until a
 * non-error result with the same nonce arrives. handle sends a request to every matching processor
 * and returns at once. All coroutines started here run in the scope passed to the constructor.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.middleware

import app.ui.MessagingMiddleware as ChartMiddleware
import app.ui.ChartRawRequest
import app.ui.ChartResponse as ChartRawResponse
import app.ColorsProcessor
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ColorPair as ThemeColor
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.RequestProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetHistoryProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetOffscreenIndicatorsMetadataProcessor as OffscreenIndicatorsProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetThemeColorsProcessor as ThemeColorsProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetInitialSettingsProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetSymbolInfoProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.HandleNewOrderProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.HandleResolutionChangeProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.RemoveSettingsValueProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SetSettingsValueProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SubscribeToLatestBarProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SubscribeToOrderIndicatorsProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SubscribeToPositionIndicatorsProcessor
import com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.SubscribeToThemeChangesProcessor
import app.ui.GetLegendMetadataProcessor as LegendMetadataProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * state is shared through a single stateIn in init, but labels is collected once per processor, so
 * a cold labels flow is started once for each of the fifteen processors. With the default,
 * themeChanges emits nothing to the theme subscription processor.
 */
class TradingViewMessagingMiddleware(
    private val scope: CoroutineScope,
    private val onIntentToStore: (ChartFeature.ChartAction) -> Unit,
    state: Flow<ChartFeature.ChartState>,
    labels: Flow<ChartFeature.ChartEvent>,
    themeChanges: Flow<Boolean> = emptyFlow(),
    colors: Colors,
    localization: Localization
) : ChartMiddleware {

    private val logger: Logger = LoggerFactory.create("TradingViewMessagingMiddleware")

    /**
     * Only some strings reach each processor. The legend titles go to the legend processor, the
     * buy, sell and neutral strings go to both indicator processors, and the order type strings go
     * only to the order indicator processor.
     */
    data class Localization(
        val portfolioIndicatorsBuyString: String,
        val portfolioIndicatorsSellString: String,
        val portfolioIndicatorsNeutralString: String,
        val portfolioIndicatorsLegendTitle: String,
        val portfolioOnlyPositionIndicatorsLegendTitle: String,
        val portfolioOnlyOrderIndicatorsLegendTitle: String,

        val typeMarketString: String,
        val typeCancelString: String,
        val typeLimitString: String,
        val typeStopString: String,
        val typeStopLimitString: String,
        val typeTrailStopString: String,
        val typeTrailStopLimitString: String,
        val typeUndefinedString: String
    )

    /**
     * boxPrimary and textPrimary are handed to several processors, so changing either one changes
     * output from all of them.
     */
    data class Colors(
        val boxPrimary: ThemeColor,
        val boxQuaternary: ThemeColor,

        val boxAccentDefault: ThemeColor,
        val textPrimary: ThemeColor,

        val portfolioLineBuy: ThemeColor,
        val portfolioLineSell: ThemeColor,
        val portfolioLineNeutral: ThemeColor,
    )

    /**
     * Has no replay and no buffer, so emit waits until every current collector has taken the
     * value. With no collector, the value is dropped.
     */
    private val intents = MutableSharedFlow<ChartRawResponse>()
    /**
     * Carries only results flagged isError, forwarded from init. Normal results are consumed in
     * handleWithResponse instead.
     */
    val intentFlow: SharedFlow<ChartRawResponse> = intents.asSharedFlow()

    /**
     * Order matters for handleWithResponse, which uses the first processor whose matches accepts
     * the name. handle uses every match.
     */
    private val processors: List<RequestProcessor<*, *>> = listOf(
        ColorsProcessor(
            colors = ColorsProcessor.Colors(
                boxPrimary = colors.boxPrimary,
                boxQuaternary = colors.boxQuaternary
            ),
            scope = scope
        ),
        GetHistoryProcessor(scope),
        GetInitialSettingsProcessor(scope),
        SubscribeToLatestBarProcessor(scope),
        LegendMetadataProcessor(
            localization = LegendMetadataProcessor.Localization(
                portfolioIndicatorsLegendTitle = localization.portfolioIndicatorsLegendTitle,
                portfolioOnlyPositionIndicatorsLegendTitle = localization.portfolioOnlyPositionIndicatorsLegendTitle,
                portfolioOnlyOrderIndicatorsLegendTitle = localization.portfolioOnlyOrderIndicatorsLegendTitle
            ),
            scope = scope
        ),
        HandleNewOrderProcessor(scope),
        OffscreenIndicatorsProcessor(
            colors = OffscreenIndicatorsProcessor.Colors(
                boxAccentDefault = colors.boxAccentDefault,
                textPrimary = colors.textPrimary
            ),
            scope = scope
        ),
        SubscribeToOrderIndicatorsProcessor(
            localization = SubscribeToOrderIndicatorsProcessor.Localization(
                portfolioIndicatorsBuyString = localization.portfolioIndicatorsBuyString,
                portfolioIndicatorsSellString = localization.portfolioIndicatorsSellString,
                portfolioIndicatorsNeutralString = localization.portfolioIndicatorsNeutralString,
                typeMarketString = localization.typeMarketString,
                typeCancelString = localization.typeCancelString,
                typeLimitString = localization.typeLimitString,
                typeStopString = localization.typeStopString,
                typeStopLimitString = localization.typeStopLimitString,
                typeTrailStopString = localization.typeTrailStopString,
                typeTrailStopLimitString = localization.typeTrailStopLimitString,
                typeUndefinedString = localization.typeUndefinedString
            ),
            colors = SubscribeToOrderIndicatorsProcessor.Colors(
                portfolioLineBuy = colors.portfolioLineBuy,
                portfolioLineSell = colors.portfolioLineSell,
                portfolioLineNeutral = colors.portfolioLineNeutral,
                boxPrimary = colors.boxPrimary,
                textPrimary = colors.textPrimary
            ),
            scope = scope
        ),
        SubscribeToPositionIndicatorsProcessor(
            localization = SubscribeToPositionIndicatorsProcessor.Localization(
                portfolioIndicatorsBuyString = localization.portfolioIndicatorsBuyString,
                portfolioIndicatorsSellString = localization.portfolioIndicatorsSellString,
                portfolioIndicatorsNeutralString = localization.portfolioIndicatorsNeutralString,
            ),
            colors = SubscribeToPositionIndicatorsProcessor.Colors(
                portfolioLineBuy = colors.portfolioLineBuy,
                portfolioLineSell = colors.portfolioLineSell,
                portfolioLineNeutral = colors.portfolioLineNeutral,
                boxPrimary = colors.boxPrimary,
                textPrimary = colors.textPrimary
            ),
            scope = scope
        ),
        RemoveSettingsValueProcessor(scope),
        HandleResolutionChangeProcessor(scope),
        GetSymbolInfoProcessor(scope),
        SetSettingsValueProcessor(scope),
        SubscribeToThemeChangesProcessor(themeChanges, scope),
        ThemeColorsProcessor(ThemeColorsProcessor.Colors(colors.boxPrimary, colors.textPrimary), scope),
    )

    init {
        // Eager sharing starts collecting state immediately with null as the first value. Each
        // processor then sees null until the first state arrives, and after that only the latest
        // distinct state, with intermediate values conflated.
        val stateFlow = state.stateIn(scope, SharingStarted.Eagerly, null)

        processors.forEach { processor ->
            scope.launch {
                // Flagged results go to the shared flow; the others answer requests in handleWithResponse
                processor.results
                    .catch {
                        // catch ends the upstream, so after one failure this coroutine stops
                        // forwarding error results for this processor.
                        logger.e("Processor ${processor.requestName} response serialization failed", it)
                    }
                    .filter { it.isError }
                    .collect(intents)
            }
            // Actions that processors raise on their own are passed straight to the store
            // callback, unchanged.
            scope.launch {
                processor.readOnlyRequests
                    .collect { onIntentToStore(it) }
            }
            // Each processor gets its own collector on the shared state, so a slow processor does
            // not hold back the others.
            scope.launch {
                stateFlow.collect(processor.latestValue)
            }
            // Every processor receives every chart event; none are filtered here.
            scope.launch {
                labels.collect(processor.events)
            }
        }
    }

    /**
     * Only SerializationException is caught and logged, and the request is then dropped. Any other
     * exception propagates to handle or handleWithResponse.
     */
    private fun dispatch(processor: RequestProcessor<*, *>, request: ChartRawRequest) {
        try {
            processor.dispatch(request)
        } catch (error: SerializationException) {
            logger.e("Processor ${processor.requestName} request deserialization failed", error)
        }
    }

    /**
     * Suspends until a matching response arrives. For example, if a request has nonce 7, results
     * with nonce 6 are skipped, and an error result with nonce 7 is also skipped here because it
     * goes out through intentFlow.
     */
    override suspend fun handleWithResponse(request: ChartRawRequest): ChartRawResponse {
        // If no processor matches, error throws IllegalStateException. handle silently does
        // nothing in the same case.
        val processor = processors.firstOrNull { it.matches(request.name) }
            ?: error("No processor can respond to ${request.name}")
        // The request is dispatched before results is collected. If deserialization fails inside
        // dispatch, the code still goes on to wait for a result.
        dispatch(processor, request)
        // first cancels the collection as soon as the first qualifying response is taken.
        return processor.results
            .catch {
                logger.e("Processor ${processor.requestName} response serialization failed", it)
                // Never completes, so the caller keeps waiting instead of failing
                emitAll(MutableSharedFlow<ChartRawResponse>())
            }
            .filterNot { it.isError }
            .filter { it.nonce == request.nonce }
            .first()
    }

    /**
     * Fire-and-forget: nothing is awaited, and any result a processor produces reaches callers
     * only if it is flagged isError.
     */
    override fun handle(request: ChartRawRequest) {
        // A request name can match several processors, and each one receives the same request in
        // list order.
        val filteredProcessors = processors.filter { it.matches(request.name) }

        filteredProcessors.forEach { processor ->
            dispatch(processor, request)
        }
    }

    companion object
}
