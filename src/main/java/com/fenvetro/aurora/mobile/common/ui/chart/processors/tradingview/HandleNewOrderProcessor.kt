/*
 * Handles "handleNewOrder" requests by decoding a price from JSON and emitting a new-order button
 * click carrying that price onto the inherited requests stream. It then answers with an empty
 * Response.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import com.fenvetro.aurora.mobile.decimal.Decimal as Amount
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope

class HandleNewOrderProcessor(
    scope: CoroutineScope
) : SimpleRequestProcessor<HandleNewOrderProcessor.Request, HandleNewOrderProcessor.Response>("handleNewOrder", scope) {

    override fun buildPayload(payload: String): Request {
        return Json.decodeFromString(payload)
    }

    override fun serialize(response: Response): String {
        return Json.encodeToString(response)
    }

    override suspend fun fetchData(request: Request): Response {
        // The Double price is converted with Amount.valueOf before emitting, and the reply is
        // returned only after emit completes.
        requests.emit(ChartFeature.ChartAction.NewOrderButtonClick(Amount.valueOf(request.price)))
        return Response
    }

    @Serializable
    data class Request(val price: Double)

    @Serializable
    data object Response
}
