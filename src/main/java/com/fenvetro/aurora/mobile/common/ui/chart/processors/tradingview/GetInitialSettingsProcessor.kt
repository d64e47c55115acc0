package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json as JsonFormat
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.Serializable

/**
 * Returns the initial chart settings (keys, values) taken from the first chart state that has them.
 */
internal class GetInitialSettingsProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<GetInitialSettingsProcessor.Request, GetInitialSettingsProcessor.Response>("getInitialSettings", scope) {

    @Serializable
    internal data object Request

    @Serializable
    internal data class Response(val initialSettings: Map<String, String>)

    /**
     * The incoming payload is ignored because the request carries no parameters.
     */
    override fun buildPayload(payload: String): Request =  Request

    /**
     * Suspends until latestValue emits a state whose initialSettings is non-null; null states are
     * skipped, so the request never answers if none arrives. An empty map is non-null and is
     * returned.
     */
    override suspend fun fetchData(args: Request): Response = Response(latestValue.mapNotNull { it?.initialSettings }.first())

    override fun serialize(response: Response): String = JsonFormat.Default.encodeToString(Response.serializer(), response)
}
