/*
 * Handles "getSymbolInfo" requests by decoding a JSON request and waiting on the inherited
 * latestValue stream for symbol info. It then returns that info in a Response, which is encoded
 * back to JSON. The request is decoded before fetchData runs, and the response is serialized
 * afterwards.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.common.tradingview.SymbolInfo
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope

class GetSymbolInfoProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<GetSymbolInfoProcessor.Request, GetSymbolInfoProcessor.Response>("getSymbolInfo", scope) {

    override fun buildPayload(payload: String): Request {
        // Uses the default Json settings, so malformed JSON or unknown keys throw instead of
        // producing a Request.
        return Json.decodeFromString(payload)
    }

    override fun serialize(response: Response): String {
        return Json.encodeToString(response)
    }

    // Waits for the first chart state that carries symbol info.
    override suspend fun fetchData(request: Request): Response =
        Response(latestValue.mapNotNull { it?.symbolInfo }.first())

    @Serializable
    data class Request(val symbol: String)

    @Serializable
    data class Response(val symbolInfo: SymbolInfo)
}
