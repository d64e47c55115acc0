package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class LoginWebViewClient(private val onAction: (WebLoginViewModel.Input) -> Unit) : WebViewClient() {
    // Reports every visited URL, except blank pages, as a redirect.
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Null, blank and about:blank entries are filtered out, so the view model never receives
        // an empty redirect.
        if (url != null && url.isNotBlank() && url != "about:blank") {
            onAction(WebLoginViewModel.Input.Redirect(url))
        }
        // The base implementation still runs after reporting, so history tracking is unchanged.
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // Links on a page.link host are reported as redirects instead of being loaded in the view.
        val host = request.url.host
        // A substring match, so any host containing page.link, including its subdomains, is
        // intercepted.
        if (host != null && host.contains("page.link")) {
            val url = request.url.toString()
            onAction(WebLoginViewModel.Input.Redirect(url))
            // Returning true stops the WebView from loading this URL itself; every other URL
            // returns false and loads as normal.
            return true
        }
        return false
    }
}
