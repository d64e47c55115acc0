package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.TradingViewFeature
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Answers "getLegendMetadata" with the title of the portfolio legend: of the positions and orders,
 * or of the only ones the chart draws, once the store knows which indicators are disabled.
 */
class LegendMetadataProcessor(
    private val localization: Localization,
    scope: CoroutineScope,
) : SimpleRequestProcessor<LegendMetadataProcessor.Request, LegendMetadataProcessor.Response>("getLegendMetadata", scope) {

    data class Localization(
        val portfolioIndicatorsLegendTitle: String,
        val portfolioOnlyPositionIndicatorsLegendTitle: String,
        val portfolioOnlyOrderIndicatorsLegendTitle: String,
    )

    @Serializable
    data object Request

    @Serializable
    data class Response(val title: String)

    override fun buildPayload(payload: String): Request = Request

    override suspend fun fetchData(request: Request): Response {
        val disabled = latestValue.filterNotNull().filter { it.isDisabledFeaturesLoaded }.first().disabledFeatures
        return Response(
            when {
                TradingViewFeature.OrderIndicators in disabled -> localization.portfolioOnlyPositionIndicatorsLegendTitle
                TradingViewFeature.PositionIndicators in disabled -> localization.portfolioOnlyOrderIndicatorsLegendTitle
                else -> localization.portfolioIndicatorsLegendTitle
            }
        )
    }

    override fun serialize(data: Response): String = Json.encodeToString(data)
}
