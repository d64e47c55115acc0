/*
 * Hosts a chart web page in a Compose-managed WebView and connects it to a request handler in both
 * directions. The factory builds the WebView once, attaches a JavaScript bridge whose callbacks
 * send page requests to the handler, and loads the URL. Replies return to the page by evaluating
 * calls on a `responsesToChart` object, with detached responses streamed from a Flow. All
 * coroutines share one composition-bound scope. On each update the URL is reloaded if it changed,
 * and a night-mode-only Configuration is applied.
 */
package com.fenvetro.aurora.mobile.common.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.ui.AssetWebViewClient
import app.ui.ChartRawRequest
import app.ui.ChartResponse
import app.ui.MessagingMiddleware as ChartRequestHandler
import app.ui.WebViewBridge.attachJavascriptBridge

@Composable
fun ChartWebView(
    url: String,
    detachedResponses: Flow<ChartResponse>,
    requestsHandler: ChartRequestHandler,
    modifier: Modifier = Modifier
) {
    // This scope is cancelled when ChartWebView leaves composition, which stops pending request
    // replies and detached-response collection.
    val coroutineScope = rememberCoroutineScope()

    // Create new configuration with android UI theme mode only.
    val config = LocalConfiguration.current
    // Keying on uiMode rebuilds the Configuration only when the night mode changes. The mask keeps
    // only the night bits, so UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES becomes UI_MODE_NIGHT_YES,
    // and every other field is left at its default.
    val webViewConfig = remember(config.uiMode) {
        val uiModeMask = Configuration.UI_MODE_NIGHT_MASK
        Configuration().apply {
            uiMode = config.uiMode and uiModeMask
        }
    }

    AndroidView(
        factory = { context -> createWebView(context, url, coroutineScope, requestsHandler, detachedResponses) },
        modifier = modifier,
        update = { webView -> updateWebViewConfiguration(webView, url, webViewConfig) }
    )
}

@SuppressLint("SetJavaScriptEnabled")
private fun createWebView(
    context: Context,
    url: String,
    coroutineScope: CoroutineScope,
    requestsHandler: ChartRequestHandler,
    detachedResponses: Flow<ChartResponse>
): WebView = WebView(context).apply {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    setBackgroundColor(Color.TRANSPARENT)

    settings.javaScriptEnabled = true
    // The first callback forwards a request and ignores any result. The second handles it in a
    // coroutine and writes the reply back into this WebView.
    attachJavascriptBridge(
        this,
        { processRequest(requestsHandler, it) },
        { launchRequestHandling(coroutineScope, requestsHandler, this, it) }
    )

    // The lambda handed to the client is what starts collecting detached responses into this
    // WebView.
    webViewClient = AssetWebViewClient(context) {
        collectDetachedResponses(coroutineScope, detachedResponses, this)
    }

    loadUrl(url)
}

private fun processRequest(requestsHandler: ChartRequestHandler, request: ChartRawRequest) {
    requestsHandler.handle(request)
}

/**
 * Processes the request in the given scope and passes the response back to the chart.
 *
 * Only the success path is supported over the javascript bridge.
 */
private fun launchRequestHandling(
    coroutineScope: CoroutineScope,
    requestsHandler: ChartRequestHandler,
    webView: WebView,
    request: ChartRawRequest
) {
    // JSON-encoding the name and payload turns them into quoted, escaped JavaScript literals,
    // while the nonce is inserted unencoded. If the nonce is null, checkNotNull throws
    // IllegalStateException and no script runs.
    coroutineScope.launch {
        val response = requestsHandler.handleWithResponse(request)
        val responseName = Json.encodeToString(response.name)
        // Nonce is always present when processing regular requests, but not when processing detached responses.
        val nonce = checkNotNull(response.nonce) { "A nonce is required for a non-detached response" }
        val responsePayload = Json.encodeToString(response.payload)
        val script = "responsesToChart.receiveResponse($responseName, $nonce, $responsePayload)"
        webView.evaluateJavascript(script, null)
    }
}

private fun collectDetachedResponses(
    coroutineScope: CoroutineScope,
    detachedResponses: Flow<ChartResponse>,
    webView: WebView
) {
    coroutineScope.launch {
        // Collection runs until the flow completes or the scope is cancelled, and each emission
        // becomes one call without a nonce.
        detachedResponses.collect { response ->
            val responseName = Json.encodeToString(response.name)
            val responseJSON = Json.encodeToString(response.payload)

            val script = "responsesToChart.receiveDetachedResponse($responseName, $responseJSON)"
            webView.evaluateJavascript(script, null)
        }
    }
}

private fun updateWebViewConfiguration(webView: WebView, url: String, config: Configuration) {
    // Comparing URLs avoids reloading the page on every update, so it reloads only when the
    // current URL differs.
    if (webView.url != url) {
        webView.loadUrl(url)
    }
    // This pushes the night-mode-only Configuration into the WebView's Resources.
    webView.resources.updateConfiguration(config, webView.resources.displayMetrics)
}
