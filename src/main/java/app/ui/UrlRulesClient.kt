package app.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.WebViewUrlRule
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * The in-app web page's client: a page of a host named by [urlRules] loads in place, unless its
 * rule closes the web view ([onBackNav]); any other page is handed to [onRedirect], so the view
 * model decides whether it loads here or opens outside.
 */
class UrlRulesClient(
    private val urlRules: Set<WebViewUrlRule>,
    private val onRedirect: (Uri) -> Unit,
    private val onBackNav: () -> Unit,
) : AccompanistWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        val rule = urlRules.firstOrNull { it.matchesUri(url) }
        return when {
            rule?.shouldCloseWebView == true -> {
                onBackNav()
                true
            }
            rule != null -> false
            else -> {
                onRedirect(url)
                true
            }
        }
    }
}
