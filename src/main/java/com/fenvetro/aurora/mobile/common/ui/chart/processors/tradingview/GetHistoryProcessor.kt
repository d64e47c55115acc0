/*
 * Serves "getHistory" chart requests by decoding a JSON request, waiting for chart history at the
 * request's proxy resolution, and encoding bars plus metadata back to JSON. If the loaded
 * history's time is already at or before the requested start, it answers at once. Otherwise it
 * emits a LoadHistory action and waits until the history reaches that start or reports no data.
 * Both latestValue and requests come from the base class.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.tradingview

import app.ui.AdvancedChartBar
import app.ui.ChartHistory
import app.ui.ChartMeta
import app.ui.ResolutionSerializer
import app.ui.proxyResolution
import app.ui.toAdvancedChartBar
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.SimpleRequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

internal class GetHistoryProcessor(
    scope: CoroutineScope,
) : SimpleRequestProcessor<GetHistoryProcessor.Request, GetHistoryProcessor.Response>("getHistory", scope) {

    companion object

    @Serializable
    data class Request(
        val from: Long,
        val to: Long,
        @Serializable(with = ResolutionSerializer::class)
        val resolution: Resolution,
        val countBack: Int,
    )

    @Serializable
    data class Response(
        val bars: List<AdvancedChartBar>,
        val meta: ChartMeta?
    )

    override fun buildPayload(payload: String): Request {
        return Json.decodeFromString(Request.serializer(), payload)
    }

    override fun serialize(value: Response): String {
        return serializeResponse(value)
    }

    fun serializeResponse(response: Response): String {
        return Json.encodeToString(Response.serializer(), response)
    }

    override suspend fun fetchData(request: Request): Response {
        return process(request)
    }

    internal suspend fun process(request: Request): Response {
        // Suspends until a non-null history arrives whose resolution matches the proxy of the
        // requested one; histories at other resolutions are skipped.
        val currentHistory = latestValue
            .map { it?.bars }
            .filterNotNull()
            .filter { it.resolution == request.resolution.proxyResolution }
            .first()

        //current history less or equal than requested, return history from current history and meta
        if (currentHistory.time <= request.from) {
            return currentHistory.buildResponse(request)
        }

        // ask for history starting one minute before the requested range
        requests.emit(
            ChartFeature.ChartAction.LoadHistory(
                request.from - 60 * 1000,
                request.to,
                request.resolution,
                request.countBack
            )
        )

        // The noData condition lets the wait end when no older bars exist, so the call does not
        // suspend indefinitely for an unreachable start.
        return latestValue
            .map { it?.bars }
            .filterNotNull()
            .filter { it.resolution == request.resolution.proxyResolution && (it.time <= request.from || it.noData) }
            .first()
            .buildResponse(request)
    }

    fun ChartHistory.buildResponse(request: Request): Response {
        // The range is half-open: with from=100 and to=200, a bar at 200 is outside it and a bar
        // at 100 is inside.
        val isNoDataInRequestedRange = this.bars.none { it.time >= request.from && it.time < request.to }

        // When the range is empty, the next time is the newest bar before the range, or else the
        // history time, or 0 when no data remains.
        val oldestBarTime = if (isNoDataInRequestedRange) {
            this.bars.lastOrNull { it.time < request.from }?.time
                ?: if (noData) 0L else time
        } else null

        return Response(
            bars = if (isNoDataInRequestedRange) emptyList() else bars.map { it.toAdvancedChartBar() },
            meta = ChartMeta(
                noData = isNoDataInRequestedRange,
                nextTime = oldestBarTime
            )
        )
    }
}
