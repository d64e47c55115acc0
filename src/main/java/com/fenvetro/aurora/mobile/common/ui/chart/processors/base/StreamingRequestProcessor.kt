/*
 * Turns one raw request into a stream of responses. dispatch launches a coroutine that opens a
 * flow for the parsed payload and forwards each item into resultChannel, named by extractName and
 * with a null nonce.
 */
package com.fenvetro.aurora.mobile.common.ui.chart.processors.base

import app.ui.ChartRawRequest
import app.ui.ChartResponse as ChartRawResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

abstract class StreamingRequestProcessor<REQUEST, RESPONSE>(
    requestName: String,
    scope: CoroutineScope,
) : RequestProcessor<REQUEST, RESPONSE>(requestName, scope) {

    override fun matches(requestName: String) = requestName == this.requestName

    override fun dispatch(request: ChartRawRequest) {
        scope.launch {
            // Only a SerializationException becomes a failed Result. Any other error, including
            // one from buildPayload or openStream, ends this coroutine instead.
            openStream(buildPayload(request.payload)).map {
                try {
                    Result.success(ChartRawResponse(extractName(it), null, serialize(it)))
                } catch (e: SerializationException) {
                    Result.failure(e)
                }
            }.collect(resultChannel)
        }
    }

    abstract fun extractName(data: RESPONSE): String
    abstract suspend fun openStream(request: REQUEST): Flow<RESPONSE>
}
