/*
 * Relays a handleResolutionChange request to the chart feature: buildPayload decodes the JSON
 * text, fetchData emits ChartAction.ChangeResolution through the inherited requests, and serialize
 * encodes the empty reply.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ui.ResolutionSerializer
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class HandleResolutionChangeProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<HandleResolutionChangeProcessor.Request, HandleResolutionChangeProcessor.Response>(
    "handleResolutionChange",
    scope
) {

    @Serializable
    data class Request(
        @Serializable(ResolutionSerializer::class)
        val resolution: Resolution
    )

    @Serializable
    data object Response

    /**
     * The default Json rejects unknown keys, so a payload with extra fields or no resolution field
     * throws here instead of producing a Request.
     */
    override fun buildPayload(payload: String): Request = Json.decodeFromString(payload)

    override fun serialize(response: Response): String = Json.encodeToString(response)

    override suspend fun fetchData(payload: Request): Response {
        // Response is returned as soon as emit returns, so it confirms only the hand-off, not that
        // the resolution actually changed.
        requests.emit(ChartAction.ChangeResolution(payload.resolution))
        return Response
    }
}
