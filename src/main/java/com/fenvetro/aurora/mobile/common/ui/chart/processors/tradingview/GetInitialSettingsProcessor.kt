package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ui.CoroutineScope
import app.ui.JsonFormat
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.Serializable

/**
 * Returns the initial chart settings (keys, values) taken from the first chart state that has them.
 */
internal class GetInitialSettingsProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor("getInitialSettings", scope) {

    @Serializable
    internal data object Request

    @Serializable
    internal data class Response(val initialSettings: Map<String, String>)

    /**
     * The incoming payload is ignored because the request carries no parameters.
     */
    override fun buildPayload(payload: String): Request =  Request

    /**
     * Suspends until latestState emits a state whose initialSettings is non-null; null states are
     * skipped, so the request never answers if none arrives. An empty map is non-null and is
     * returned.
     */
    override suspend fun fetchData(args: Request): Response = Response(latestState.mapNotNull { it?.initialSettings }.first())

    override fun serializeResponse(response: Response): String = JsonFormat.Default.encodeToString(Response.serializer(), response)
}
