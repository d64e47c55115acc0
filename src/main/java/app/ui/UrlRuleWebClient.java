/*
 * WebView client that checks URLs against a set of rules. Navigations that no rule matches go to
 * onChangeUrl and are stopped, while matching ones load normally. Every intercepted resource
 * request also runs the rules, and a matching rule that asks to close the view fires onDoneClick.
 * Finished pages get a style change that hides the tap highlight.
 */
package app.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Client that matches URL rules and handles callbacks.
public final class UrlRuleWebClient extends WebClientBase {
    public final Set urlRules;
    public final Function1 onChangeUrl;
    public final ClickAction onDoneClick;

    public UrlRuleWebClient(Set urlRules, Function1 onChangeUrl, ClickAction onDoneClick) {
        Intrinsics.checkNotNullParameter(urlRules, "urlRules");
        Intrinsics.checkNotNullParameter(onChangeUrl, "onChangeUrl");
        Intrinsics.checkNotNullParameter(onDoneClick, "onDoneClick");
        this.urlRules = urlRules;
        this.onChangeUrl = onChangeUrl;
        this.onDoneClick = onDoneClick;
    }

    public static /* synthetic */ boolean matchRules$default(UrlRuleWebClient _this, Uri uri, Function1 qd, int rule1, Object obj) {
        // Bit 2 swaps the callback for ignoreRule, so matching then has no side effect.
        if ((rule1 & 2) != 0) {
            qd = rule -> ignoreRule((WebViewViewModel.WebViewUrlRule) rule);
        }
        return _this.matchRules(uri, qd);
    }

    public final boolean matchRules(Uri uri, Function1 qd) {
        // The set's iteration order decides which rule wins when several match the same URL.
        for (WebViewViewModel.WebViewUrlRule rule1 : (Set<WebViewViewModel.WebViewUrlRule>) urlRules) {
            if (rule1.matchesUri(uri)) {
                qd.invoke(rule1);
                // Matching stops at the first match, so the callback runs at most once per call.
                return true;
            }
        }
        return false;
    } // returns true if any rule match, and handles actions

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            // Appends a fully transparent tap-highlight color to the body's inline style. The
            // script's result is discarded.
            webView.evaluateJavascript("document.body.style.cssText += \"-webkit-tap-highlight-color: rgba(0, 0, 0, 0);\"", value -> {
                noop(value); // inner noop
            });
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Rules are checked here only for their side effect. The response is always the
        // superclass's default.
        matchRules(webResourceRequest != null ? webResourceRequest.getUrl() : null,
            rule -> handleRule(this, (WebViewViewModel.WebViewUrlRule)rule));
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        // A match returns false, which lets the WebView load the URL itself.
        if (matchRules$default(this, uri, null, 2, null)) {
            return false; // do not process further
        }
        // An unmatched URL is handed to onChangeUrl, and returning true cancels the WebView's own
        // load.
        this.onChangeUrl.invoke(uri);
        return true;
    }

    public static final Unit ignoreRule(WebViewViewModel.WebViewUrlRule it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final void noop(String value) {
        // empty callback on javascript evaluate
    }

    public static final Unit handleRule(UrlRuleWebClient _this, WebViewViewModel.WebViewUrlRule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        if (rule.getShouldCloseWebView()) {
            _this.onDoneClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
