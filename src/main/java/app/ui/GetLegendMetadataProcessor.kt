/*
 * Answers a getLegendMetadata request with three legend titles, taken from a Localization given at
 * construction, encoded as JSON. The incoming payload string is ignored and mapped to the Request
 * singleton. fetchData copies the three titles into a Response field by field, and serialize
 * encodes that Response with the default kotlinx Json configuration.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class GetLegendMetadataProcessor(
    val localization: Localization,
    scope: CoroutineScope
) : SimpleRequestProcessor<GetLegendMetadataProcessor.Request, GetLegendMetadataProcessor.Response>("getLegendMetadata", scope) {
    @Serializable
    @SerialName("com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetLegendMetadataProcessor.Request")
    data object Request

    /**
     * Encoded with its property names as JSON keys, for example
     * {"portfolioIndicatorsString":"…","portfolioOnlyPositionIndicatorsString":"…","portfolioOnlyOrderIndicatorsString":"…"}.
     */
    @Serializable
    @SerialName("com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview.GetLegendMetadataProcessor.Response")
    data class Response(
        val portfolioIndicatorsString: String,
        val portfolioOnlyPositionIndicatorsString: String,
        val portfolioOnlyOrderIndicatorsString: String
    )

    data class Localization(
        val portfolioIndicatorsLegendTitle: String,
        val portfolioOnlyPositionIndicatorsLegendTitle: String,
        val portfolioOnlyOrderIndicatorsLegendTitle: String
    )

    override suspend fun fetchData(request: Request): Response {
        return createResponse(request)
    }

    /**
     * The payload text is never parsed, so every string gives the same Request object.
     */
    override fun buildPayload(payload: String): Request {
        return Request
    }

    override fun serialize(response: Response): String {
        return serializeResponse(response)
    }

    fun serializeResponse(response: Response): String {
        return Json.encodeToString(Response.serializer(), response)
    }

    /**
     * Each Localization title fills the Response field in the same position, and the request
     * contributes nothing to the result.
     */
    private suspend fun createResponse(request: Request): Response {
        return Response(
            portfolioIndicatorsString = localization.portfolioIndicatorsLegendTitle,
            portfolioOnlyPositionIndicatorsString = localization.portfolioOnlyPositionIndicatorsLegendTitle,
            portfolioOnlyOrderIndicatorsString = localization.portfolioOnlyOrderIndicatorsLegendTitle
        )
    }
}
