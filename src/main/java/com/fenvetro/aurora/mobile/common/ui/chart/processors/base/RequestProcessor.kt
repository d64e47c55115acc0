package com.fenvetro.aurora.mobile.common.ui.chart.processors.base

import app.ui.ChartRawRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

abstract class RequestProcessor<RESULT_TYPE>(
    val requestName: String,
    val scope: CoroutineScope,
) {
    /**
     * Replay of one lets a late collector still receive the most recent result, success or
     * failure.
     */
    val resultChannel: MutableSharedFlow<Result<RESULT_TYPE>> =
        MutableSharedFlow(replay = 1)

    /**
     * No replay and no buffer, so an emit suspends until a collector takes it and nothing is kept
     * for later collectors.
     */
    val requests: MutableSharedFlow<ChartRawRequest> = MutableSharedFlow()

    val readOnlyRequests: SharedFlow<ChartRawRequest>
        get() = requests

    // Unwraps each stored result; a failure is rethrown to the collector.
    val results: Flow<RESULT_TYPE>
        get() = resultChannel.map { it.getOrThrow() }

    val latestValue = MutableStateFlow<Any?>(null)
    val events = MutableSharedFlow<Any?>()

    /**
     * The name passed here shadows the property; implementations must qualify the property with
     * this.
     */
    abstract fun matches(requestName: String): Boolean
    abstract fun buildPayload(payload: String): Any?
    abstract fun dispatch(request: ChartRawRequest)
    abstract fun serialize(data: Any?): String
}
