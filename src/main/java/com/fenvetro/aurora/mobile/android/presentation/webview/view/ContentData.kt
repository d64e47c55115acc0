/*
 * Shows a web page for the view model's Data, covers it with a progress indicator until the first
 * load finishes, then fades it in. ContentData loads data.url with data.headers and applies a
 * light or dark Configuration, derived from data.appTheme, to the WebView's resources. It sends
 * user intents out through onAction, while CollectEffects takes effects in from the effects Flow.
 * Each Redirect effect is opened through the platform URI handler, outside the WebView.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview.view

import android.content.res.Configuration
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Effect
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.flow.Flow
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress as AppIndicator
import app.ui.UrlRulesClient
import androidx.compose.animation.core.animateFloatAsState as animateAlpha

@Composable
private fun CollectEffects(effects: Flow<Effect>) {
    val uriHandler = LocalUriHandler.current
    // Keyed on the flow instance, so passing a new Flow cancels the old collection and starts a
    // new one.
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is Effect.Redirect -> uriHandler.openUri(effect.url.toString())
            }
        }
    }
}

@Composable
internal fun ContentData(
    data: Data,
    onAction: (Input) -> Unit,
    effects: Flow<Effect>,
    modifier: Modifier = Modifier,
) {
    val webState = rememberWebViewState(data.url, data.headers)
    val webNavigator: WebViewNavigator = rememberWebViewNavigator()
    var showContent by remember { mutableStateOf(false) }
    // The WebView stays composed at alpha 0 while loading, so the page loads behind the indicator
    // and fades in when showContent flips.
    val loadingAlpha: Float by animateAlpha(if (showContent) 1f else 0f)
    val isPreview = LocalInspectionMode.current

    // Reassigning content reloads the page whenever data.url changes, keeping the same state and
    // navigator.
    LaunchedEffect(data.url) { webState.content = WebContent.Url(data.url, data.headers) }

    CollectEffects(effects)

    val isSystemInDarkTheme = isSystemInDarkTheme()
    // Recomputed only when the theme or system mode changes; for example, SYSTEM with a dark
    // system theme gives UI_MODE_NIGHT_YES.
    val configuration = remember(data.appTheme, isSystemInDarkTheme) {
        Configuration().apply {
            uiMode = when (data.appTheme) {
                AppTheme.LIGHT -> Configuration.UI_MODE_NIGHT_NO
                AppTheme.DARK -> Configuration.UI_MODE_NIGHT_YES
                AppTheme.SYSTEM -> {
                    if (isSystemInDarkTheme) {
                        Configuration.UI_MODE_NIGHT_YES
                    } else {
                        Configuration.UI_MODE_NIGHT_NO
                    }
                }
            }
        }
    }

    // Built once without keys, so later changes to data.urlRules or onAction are not picked up.
    val webViewClient = remember {
        UrlRulesClient(
            urlRules = data.urlRules,
            onRedirect = { uri -> onAction(Input.OnChangeUrl(uri)) },
            onBackNav = { onAction(Input.Idle) },
        )
    }

    WebView(
        state = webState,
        modifier = modifier
            .fillMaxSize()
            .alpha(loadingAlpha),
        captureBackPresses = true,
        navigator = webNavigator,
        onCreated = { webView ->
            if (!isPreview) {
                // Skipped in inspection mode so previews render without enabling scripts or DOM
                // storage.
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
            }
            webView.resources.updateConfiguration(configuration, webView.resources.displayMetrics)
            webView.overScrollMode = View.OVER_SCROLL_NEVER
        },
        client = webViewClient,
    )

    // Once the content has been shown, it stays visible
    if (webState.isLoading && !showContent) {
        // Shown only during the first load, because showContent never returns to false.
        AppIndicator()
    } else {
        showContent = true
    }

    // Active only when the WebView has no history; otherwise captureBackPresses lets back presses
    // navigate within the page.
    BackHandler(enabled = !webNavigator.canGoBack) {
        onAction(Input.Idle)
    }
}
