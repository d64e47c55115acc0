/*
 * Exposes a chart bridge object to a WebView's JavaScript under one fixed global name.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewBridge {
    public static final void attachJavascriptBridge(WebView webView, Function1<ChartRawRequest, Unit> onRequest,
                                                    Function1<ChartRawRequest, Unit> onRequestWithResponse) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(onRequest, "onRequest");
        Intrinsics.checkNotNullParameter(onRequestWithResponse, "onRequestWithResponse");
        // Page scripts reach the JsBridge as chartWebViewJavaScriptInterface; on Android such an
        // object becomes visible only after the page next loads.
        webView.addJavascriptInterface(new JsBridge(onRequest, onRequestWithResponse), "chartWebViewJavaScriptInterface");
    }
}
