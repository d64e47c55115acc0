package app.ui;

import android.webkit.WebView;

/**
 * Exposes chart callbacks to the page's JavaScript.
 */
public abstract class WebViewBridge {
    public static final void attachJavascriptBridge(WebView webView, UnaryFunction function1,
                                                    UnaryFunction function12) {
        NullChecks.checkNotNullParameter(webView, "<this>");
        NullChecks.checkNotNullParameter(function1, "onRequest");
        NullChecks.checkNotNullParameter(function12, "onRequestWithResponse");
        // Scripts reach the bridge by this exact name, so renaming it breaks calls from the page.
        webView.addJavascriptInterface(new JsBridge(function1, function12), "chartWebViewJavaScriptInterface");
    }
}
