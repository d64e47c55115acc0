/*
 * Exposes two methods to JavaScript running in an Android WebView, through @JavascriptInterface.
 * Each call is wrapped in a ChartRawRequest and forwarded to one of the two callbacks given at
 * construction. The one-way request carries a null nonce, while the request that expects a
 * response carries the caller's nonce.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsBridge {
    public static final Companion Companion = new Companion();
    public final Function1<ChartRawRequest, Unit> onRequest;
    public final Function1<ChartRawRequest, Unit> onRequestWithResponse;

    public JsBridge(Function1<ChartRawRequest, Unit> onRequest, Function1<ChartRawRequest, Unit> onRequestWithResponse) {
        this.onRequest = onRequest;
        this.onRequestWithResponse = onRequestWithResponse;
    }

    @JavascriptInterface
    public final void sendRequest(String name, String payload) {
        onRequest.invoke(new ChartRawRequest(name, null, payload));
    }

    @JavascriptInterface
    public final void sendRequestWithResponse(String name, long nonce, String payload) {
        onRequestWithResponse.invoke(new ChartRawRequest(name, nonce, payload));
    }

    public static final class Companion {
        public Companion() {}
    }
}
