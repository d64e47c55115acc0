// Stand-in for accompanist-web (no registry serves it): a WebView composable with its state, navigator and
// client, with the members the app calls only.
package com.google.accompanist.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

sealed class WebContent {
    data class Url(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : WebContent()
}

class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)
    var isLoading: Boolean by mutableStateOf(false)
        internal set
    internal var webView: WebView? = null
}

@Composable
fun rememberWebViewState(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()): WebViewState =
    remember { WebViewState(WebContent.Url(url, additionalHttpHeaders)) }

class WebViewNavigator {
    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    internal var webView: WebView? = null

    fun navigateBack() {
        webView?.goBack()
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }

/** Keeps the state and navigator told of the page's loading and history. */
open class AccompanistWebViewClient : WebViewClient() {
    internal lateinit var state: WebViewState
    internal lateinit var navigator: WebViewNavigator

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.isLoading = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state.isLoading = false
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack = view?.canGoBack() ?: false
    }
}

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
) {
    BackHandler(captureBackPresses && navigator.canGoBack) { navigator.navigateBack() }
    val webView = remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(webView.value, state.content) {
        val view = webView.value ?: return@LaunchedEffect
        when (val content = state.content) {
            is WebContent.Url -> if (view.url != content.url) view.loadUrl(content.url, content.additionalHttpHeaders)
        }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                client.state = state
                client.navigator = navigator
                webViewClient = client
                state.webView = this
                navigator.webView = this
                webView.value = this
            }
        },
        modifier = modifier,
    )
}
