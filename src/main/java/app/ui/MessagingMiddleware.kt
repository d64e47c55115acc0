package app.ui

/**
 * The app's side of a chart page's bridge: [handle] takes a one-way request, [handleWithResponse]
 * answers a request the page waits on (same nonce).
 */
interface MessagingMiddleware {
    fun handle(request: ChartRawRequest)

    suspend fun handleWithResponse(request: ChartRawRequest): ChartResponse
}
