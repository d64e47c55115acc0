/*
 * Routes raw chart requests to request processors chosen by name and relays what the processors
 * produce. At construction, four coroutines are launched in the given scope for each processor.
 * They push the processor's filtered results into a shared flow exposed as flow, forward its
 * readOnlyRequests to the store callback, copy each store state into its latestValue, and pipe
 * labels into its events. handle dispatches to every matching processor without waiting, while
 * handleWithResponse dispatches to the first match and suspends until a result with the request's
 * nonce arrives.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.middleware

import app.ui.ChartRawRequest
import app.ui.ChartResponse
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.ui.MessagingMiddleware
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.common.ui.chart.processors.base.RequestProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

internal class DXchartsMessagingMiddleware(
    private val scope: CoroutineScope,
    private val onIntentToStore: (ChartFeature.ChartAction) -> Unit,
    state: Flow<ChartFeature.ChartState>,
    labels: Flow<ChartFeature.ChartEvent>,
) : MessagingMiddleware {

    private val logger: Logger = LoggerFactory.create("DXchartsMessagingMiddleware")

    /**
     * Default MutableSharedFlow has no replay or buffer, so responses emitted while nothing
     * collects flow are dropped, and emit otherwise waits for every subscriber.
     */
    private val channel = MutableSharedFlow<ChartResponse>()

    val flow: SharedFlow<ChartResponse> = channel.asSharedFlow()

    // Registered request processors.
    private val processors: List<RequestProcessor<*, *>> = emptyList()

    init {
        // Eager sharing starts collecting immediately, so processors see null in latestValue until
        // the store emits its first state.
        val stateFlow = state.stateIn(scope, SharingStarted.Eagerly, null)
        processors.forEach { processor ->
            // Sending responses
            scope.launch {
                // After catch logs a failure the results flow ends, so no later response from this
                // processor reaches channel.
                processor.results
                    .catch { logger.e("Processor ${processor.requestName} response serialization failed", it) }
                    .filter { response -> response.isError }
                    .collect(channel)
            }
            // Forwarding intents to the store
            scope.launch {
                processor.readOnlyRequests.collect { intent ->
                    onIntentToStore(intent)
                }
            }
            // Updating latest store value
            scope.launch {
                stateFlow.collect {
                    processor.latestValue.value = it
                }
            }
            scope.launch {
                labels.collect(processor.events)
            }
        }
    }

    /**
     * A name matched by several processors is dispatched to each of them.
     */
    override fun handle(request: ChartRawRequest) {
        processors.forEach { p ->
            if (p.matches(request.name)) {
                dispatchRequest(p, request)
            }
        }
    }

    override suspend fun handleWithResponse(request: ChartRawRequest): ChartResponse {
        // Only the first processor whose name matches is used; with no match the caller gets an
        // IllegalStateException.
        val processor = processors.firstOrNull { it.matches(request.name) }
            ?: throw IllegalStateException("No processor can respond to ${request.name}")
        dispatchRequest(processor, request)
        // Without the never-completing fallback, a completed flow would make first throw
        // NoSuchElementException.
        val responses = processor.results.catch {
            logger.e("Processor ${processor.requestName} response serialization failed", it)
            // Suspends without emitting after a failure.
            emitAll(MutableSharedFlow<ChartResponse>())
        }
        // first stops collecting at the first result carrying this request's nonce and skips
        // results for other nonces.
        return responses
            .filter { !it.isError; }
            .first { it.nonce == request.nonce; }
    }

    /**
     * Only SerializationException is logged and swallowed; any other exception propagates to
     * handle or handleWithResponse.
     */
    fun <REQ, RES> dispatchRequest(processor: RequestProcessor<REQ, RES>, request: ChartRawRequest) =
        try {
            processor.dispatch(request)
        } catch (e: SerializationException) {
            logger.e("Processor ${processor.requestName} request deserialization failed", e)
        }

    companion object
}
