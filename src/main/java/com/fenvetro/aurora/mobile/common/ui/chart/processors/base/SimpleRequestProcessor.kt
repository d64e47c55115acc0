/*
 * Answers each raw chart request once. dispatch launches a coroutine in the shared scope that
 * parses the payload, awaits fetchData, serializes the response and wraps it with the request's
 * name and nonce. Any exception other than cancellation becomes a failed Result. Either way the
 * outcome is emitted into resultChannel, and results rethrows failures to its collector.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.base

import app.ui.ChartRawRequest
import app.ui.ChartResponse as ChartRawResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

abstract class SimpleRequestProcessor<REQUEST, RESPONSE>(
    requestName: String,
    scope: CoroutineScope,
) : RequestProcessor<REQUEST, RESPONSE>(requestName, scope) {

    override fun matches(requestName: String) = requestName == this.requestName

    override fun dispatch(request: ChartRawRequest) {
        scope.launch {
            // Errors are reported as failed results; cancellation propagates.
            val result: Result<ChartRawResponse> = try {
                Result.success(
                    ChartRawResponse(
                        requestName,
                        request.nonce,
                        serialize(fetchData(buildPayload(request.payload)))
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: SerializationException) {
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            // With replay 1, a collector that subscribes later still receives this latest outcome.
            resultChannel.emit(result)
        }
    }

    abstract suspend fun fetchData(request: REQUEST): RESPONSE
}
