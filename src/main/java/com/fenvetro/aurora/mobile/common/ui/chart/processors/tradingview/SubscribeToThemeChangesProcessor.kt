/*
 * Streams theme changes to the chart: the request carries no data, each dark-mode flag from
 * themeChanges becomes a Response, and every response is named updateTheme and encoded as JSON.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.StreamingRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SubscribeToThemeChangesProcessor(
    private val themeChanges: Flow<Boolean>,
    scope: CoroutineScope,
) : StreamingRequestProcessor<SubscribeToThemeChangesProcessor.Request, SubscribeToThemeChangesProcessor.Response>(
    "subscribeToThemeChanges",
    scope,
) {
    @Serializable
    data object Request

    @Serializable
    data class Response(val isDark: Boolean)

    /**
     * The incoming payload text is ignored; every request maps to the single Request object.
     */
    override fun buildPayload(payload: String) = Request

    override suspend fun openStream(request: Request): Flow<Response> {
        return ThemeChangesMapFlow(themeChanges)
    }

    override fun extractName(response: Response) = "updateTheme"

    override fun serialize(response: Response): String {
        // With the default Json settings a dark theme encodes as {"isDark":true}.
        return Json.encodeToString(response)
    }
}
