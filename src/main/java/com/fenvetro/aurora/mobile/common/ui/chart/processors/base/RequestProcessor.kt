package com.fenvetro.aurora.mobile.common.ui.chart.processors.base

import app.ui.ChartRawRequest
import app.ui.ChartResponse
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

abstract class RequestProcessor<REQUEST, RESPONSE>(
    val requestName: String,
    val scope: CoroutineScope,
) {
    /**
     * Replay of one lets a late collector still receive the most recent result, success or
     * failure.
     */
    val resultChannel: MutableSharedFlow<Result<ChartResponse>> =
        MutableSharedFlow(replay = 1)

    /**
     * The store intents the processor raises. No replay and no buffer, so an emit suspends until
     * a collector takes it and nothing is kept for later collectors.
     */
    val requests: MutableSharedFlow<ChartFeature.ChartAction> = MutableSharedFlow()

    val readOnlyRequests: SharedFlow<ChartFeature.ChartAction>
        get() = requests

    // Unwraps each stored result; a failure is rethrown to the collector.
    val results: Flow<ChartResponse>
        get() = resultChannel.map { it.getOrThrow() }

    // The store's latest state and its labels, as the middleware hands them on.
    val latestValue = MutableStateFlow<ChartFeature.ChartState?>(null)
    val events = MutableSharedFlow<ChartFeature.ChartEvent>()

    /**
     * The name passed here shadows the property; implementations must qualify the property with
     * this.
     */
    abstract fun matches(requestName: String): Boolean
    abstract fun buildPayload(payload: String): REQUEST
    abstract fun dispatch(request: ChartRawRequest)
    abstract fun serialize(data: RESPONSE): String
}
