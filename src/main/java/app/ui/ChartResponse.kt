package app.ui

/**
 * A chart processor's answer to the page: the request's name (or a stream's update name), the
 * request's nonce and the JSON payload. A response with no nonce answers no waiting request (a
 * stream's update, or the answer to a one-way request): the middleware hands it to the page as a
 * detached response, flagged by isError, the name the middleware reads.
 */
data class ChartResponse(val name: String, val nonce: Long?, val payload: String) {
    val isError: Boolean get() = nonce == null
}
