/*
 * Serves the "subscribeToLatestBar" streaming request by turning each change of the base class's
 * latestValue state into single-bar "updateLatest" messages. The request payload is ignored,
 * openStream compares previous and current bars to choose what to send, and each Response is
 * encoded as JSON with its resolution written by ResolutionSerializer.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ui.AdvancedChartBar
import app.ui.ResolutionSerializer
import app.ui.toAdvancedChartBar as toChartBar
import app.ui.toResolution
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.StreamingRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SubscribeToLatestBarProcessor(scope: CoroutineScope) :
    StreamingRequestProcessor<SubscribeToLatestBarProcessor.Request, SubscribeToLatestBarProcessor.Response>(
        "subscribeToLatestBar",
        scope
    ) {

    @Serializable
    data object Request

    @Serializable
    data class Response(
        val bar: AdvancedChartBar,
        @Serializable(with = ResolutionSerializer::class)
        val resolution: Resolution,
    )

    /**
     * Any payload string maps to the same Request, because the subscription takes no parameters.
     */
    override fun buildPayload(requestPayload: String): Request =
        Request

    /**
     * Every outgoing update carries this one name, whatever bar or resolution it holds.
     */
    override fun extractName(outgoingUpdate: Response): String =
        "updateLatest"

    override fun serialize(outgoingUpdate: Response): String =
        Json.encodeToString(outgoingUpdate)

    /**
     * Each list built below is flattened by the final transform into one Response per bar, so an
     * empty list sends nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun openStream(request: Request): Flow<Response> =
        latestValue
            .mapNotNull { state ->
                val (oldBars, latestBars) = state?.previousBars to state?.bars

                // After a resolution change only the first bar is sent; otherwise every bar
                // from the last known one on, except that bar itself unless it changed.
                when {
                    // A missing state or bar set yields null, which mapNotNull drops.
                    latestBars == null                                      -> null
                    // If the new bar list is empty, firstOrNull gives null and nothing is sent.
                    oldBars?.resolution != latestBars.resolution            ->
                        latestBars.bars.firstOrNull()?.let { partialBar ->
                            listOf(Response(partialBar.toChartBar(), latestBars.resolution.toResolution()))
                        }
                    else                                                    -> {
                        val lastBarOld = oldBars.bars.last()

                        // Example: if the last old bar is at time 100 and the new bars are at 90,
                        // a changed 100 and 110, updates go out for 100 and 110, and 90 is
                        // skipped.
                        latestBars.bars
                            .filter { it.time >= lastBarOld.time && it != lastBarOld }
                            .map { partialBar ->
                                Response(partialBar.toChartBar(), latestBars.resolution.toResolution())
                            }
                    }
                }
            }
            .transform { responses -> emitAll(flowOf(*responses.toTypedArray())) }
}
