/*
 * Relays a setSettingsValue request to the chart feature: the JSON payload is decoded into a key
 * and a value, fetchData emits ChartAction.SetSettingsValue with both, and an empty reply is
 * encoded.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature.ChartAction
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SetSettingsValueProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<SetSettingsValueProcessor.Request, SetSettingsValueProcessor.Response>(
    "setSettingsValue",
    scope
) {

    @Serializable
    data class Request(
        val key: String,
        val value: String
    )

    @Serializable
    data object Response

    override fun buildPayload(payload: String): Request = Json.decodeFromString(payload)

    override fun serialize(response: Response): String = Json.encodeToString(response)

    override suspend fun fetchData(payload: Request): Response {
        // The reply is returned once emit returns and does not say whether the value was stored.
        requests.emit(ChartAction.SetSettingsValue(payload.key, payload.value))
        return Response
    }
}
