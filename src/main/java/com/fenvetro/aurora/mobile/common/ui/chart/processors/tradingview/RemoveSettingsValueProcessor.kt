/*
 * Relays a removeSettingsValue request to the chart feature: the JSON payload is decoded into a
 * key, fetchData emits ChartAction.RemoveSettingsValue with it, and an empty object is sent back.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class RemoveSettingsValueProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<RemoveSettingsValueProcessor.Request, RemoveSettingsValueProcessor.Response>(
    "removeSettingsValue",
    scope
) {

    @Serializable
    data class Request(
        val key: String
    )

    @Serializable
    data object Response

    override fun buildPayload(payload: String): Request = Json.decodeFromString(payload)

    /**
     * A data object serializes to an empty JSON object, {}, so the reply is the same whatever
     * happens to the removal.
     */
    override fun serialize(response: Response): String = Json.encodeToString(response)

    override suspend fun fetchData(payload: Request): Response {
        // Nothing here checks the key; it is forwarded as decoded, and the reply follows once emit
        // returns.
        requests.emit(ChartAction.RemoveSettingsValue(payload.key))
        return Response
    }
}
