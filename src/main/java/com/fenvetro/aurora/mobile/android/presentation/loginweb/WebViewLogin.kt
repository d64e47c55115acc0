package com.fenvetro.aurora.mobile.android.presentation.loginweb

import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.fenvetro.aurora.mobile.android.repos.AppTheme

/**
 * The composable that displays the login web view with automatic theme synchronization.
 * @param data The data to display in the view.
 * @param modifier The modifier to apply to the view.
 * @param onAction The function to invoke when an action occurs in the view.
 */
@Composable
fun WebViewLogin(data: WebLoginViewModel.Data, modifier: Modifier = Modifier, onAction: (WebLoginViewModel.Input) -> Unit) {
    // Holds the created WebView so the back handler can navigate its history.
    var webView: WebView? = null

    // Read outside remember so a system theme switch changes the key below and rebuilds the
    // configuration while the setting is SYSTEM.
    val systemInDarkTheme = isSystemInDarkTheme() // Track system theme in case the setting is SYSTEM

    // Create a Configuration for the login provider to match our dark mode selection.
    // It is remembered per theme and system dark mode, so a new Configuration is not created on every recomposition.
    val theme = data.appTheme
    // Keyed on the ordinal rather than the enum value; either way the block reruns only when the
    // selected theme or the system mode changes.
    val configuration = remember(theme.ordinal, systemInDarkTheme) {
        Configuration().apply {
            uiMode = when(theme) {
                AppTheme.LIGHT -> Configuration.UI_MODE_NIGHT_NO
                AppTheme.DARK -> Configuration.UI_MODE_NIGHT_YES
                AppTheme.SYSTEM -> if(systemInDarkTheme) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
            }
        }
    }
    // The factory runs once per view instance, so the start URL loads only when the WebView is
    // first created, not on recomposition.
    AndroidView(factory = { context ->
        WebView(context).apply {
            webViewClient = LoginWebViewClient(onAction)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Scripts, window opening and DOM storage are all switched on for the login page;
            // disabling any of them changes what that page is able to do.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            loadUrl(data.startUri)
            // A plain local, reset on every recomposition; the update block reassigns it so the
            // back handler still reaches the view afterwards.
            webView = this
        }
    }, modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(), update = { view ->
        view.resources.updateConfiguration(configuration, view.resources.displayMetrics)
        webView = view
    })

    // Back presses are taken from the system only while the data allows it; otherwise they pass
    // through to the normal back navigation.
    BackHandler(enabled = data.isBackEnabled) {
        webView?.goBack()
    }
}
