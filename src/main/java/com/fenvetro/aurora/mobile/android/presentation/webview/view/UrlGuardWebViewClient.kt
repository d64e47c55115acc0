/*
 * Blocks every navigation inside the WebView and passes the requested address to a callback. After
 * each page load, it injects a style that hides the tap highlight.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview.view

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * Prevents opening urls in not-system browser.
 */
private class UrlGuardWebViewClient(
    private val onChangeUrl: (Uri?) -> Unit,
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The request and its url may be null, so the callback receives a nullable Uri.
        onChangeUrl(request?.url)
        // Returning true cancels the WebView's own loading, so the page changes only if the
        // callback loads the url itself.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This appends to the body's inline style and does not replace it; the empty callback
        // discards the script result.
        view?.evaluateJavascript("document.body.style.cssText += \"-webkit-tap-highlight-color: rgba(0, 0, 0, 0);\"") {}
    }
}
