/*
 * Serves the app's asset files to a WebView through WebViewAssetLoader and reports the first
 * completed page load exactly once. Requests under the loader's /assets/ path are answered from
 * the app's assets. Links whose host is not the loader's default domain are never loaded in the
 * view; they are offered to an external app instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

public final class AssetWebViewClient extends WebViewClientCompat {

    public static final Companion companion = new Companion();

    public static final int MAX_CACHE_SIZE = 8;

    public final Context context;
    public final Function0 onFirstLoaded;
    public final WebViewAssetLoader assetLoader;
    /**
     * Set after the first onPageFinished and never reset, so later page loads do not call
     * onFirstLoaded again.
     */
    public boolean pageLoaded;

    public AssetWebViewClient(Context context, Function0 onFirstLoaded) {
        this.context = context;
        this.onFirstLoaded = onFirstLoaded;
        // Only the /assets/ path is registered, so other paths on the default domain are not
        // served by the loader.
        this.assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .build();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Notify only for the first finished page
        if (!pageLoaded) {
            onFirstLoaded.invoke();
            pageLoaded = true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The loader returns null when the URL matches no registered path, which lets the WebView
        // load the request itself.
        return assetLoader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (companion.isAppHost(request.getUrl())) {
            // Same-host links fall through to the default handling, so navigation between asset
            // pages stays inside the view.
            return super.shouldOverrideUrlLoading(view, request);
        }

        // Other links are handed to an external app, if one can open them
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ContextCompat.startActivity(context, intent, null);
        }
        // Returns true whether or not an app resolved the intent, so the view never loads a
        // foreign link itself.
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public final boolean isAppHost(Uri uri) {
            // Compares the URL's host with the loader's default domain; a URL without a host gives
            // null, so it does not count as the app host.
            return Intrinsics.areEqual(uri.getHost(), WebViewAssetLoader.DEFAULT_DOMAIN);
        }
    }
}
