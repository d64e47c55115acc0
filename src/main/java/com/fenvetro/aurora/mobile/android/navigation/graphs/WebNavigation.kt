/*
 * Registers two web destinations on a navigation graph: a Chrome custom tab route and an in-app
 * web view screen. The Chrome route sets its builder's bar colors and URL from the route
 * arguments, and logs an analytics event when the tab launches. The web view route reads the url
 * and title from the back stack arguments once, logs an open event, and passes them to the view
 * model. It then renders content from the screen state.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.dxmarket.library.R.color as AppResources
import app.ui.ChromeNavigator
import com.fenvetro.aurora.mobile.analytics.Events.Web.OpenChromeTab as WebLaunchEvent
import com.fenvetro.aurora.mobile.analytics.Events.Web.OpenWebView as WebScreenOpened
import app.ui.addChromeRoute
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent as WebContent
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel

fun NavGraphBuilder.webNavigation(navController: NavController, analytics: AnalyticsTracker) {

    addChromeRoute(
        pattern = Routes.Chrome.pattern(),
        block = { bundle ->
            configureChrome(analytics = analytics, route = this, args = bundle)
        },
    )
    addComposableRoute(Routes.WebView) { backStackEntry ->
        val viewModel: WebViewViewModel = hiltViewModel()

        // The constant key runs this block once when the destination enters composition, not on
        // each recomposition.
        LaunchedEffect(null) {
            val url = Routes.WebView.url(backStackEntry.arguments)
            val title = Routes.WebView.title(backStackEntry.arguments)
            // A missing title is logged as an empty string, but the view model below still gets
            // the nullable title.
            analytics.logEvent(WebScreenOpened(url = url.toString(), title = title ?: ""))
            viewModel.inputHandler(WebViewViewModel.Input.OnAcceptArguments(title, url.toString()))
        }

        Screen(
            vm = viewModel,
            navController = navController,
            resultHandler = {
                when (it) {
                    // Reset yields no route, so the command navigates up.
                    WebViewViewModel.Command.Reset -> null
                    else -> null
                }
            },
        ) {
            // Type erasure means this cast only checks that the value is a State, not that it
            // holds WebViewViewModel.Data; any other value renders nothing.
            @Suppress("UNCHECKED_CAST")
            (it as? ScreenViewModel.State<WebViewViewModel.Data>)?.let { state -> WebContent(state, viewModel.inputHandler, viewModel.effectStream) }
        }
    }
}

private fun configureChrome(
    analytics: AnalyticsTracker,
    route: ChromeNavigator.ChromeDestinationBuilder,
    args: Bundle?,
) {
    route.apply {
        toolbarColor = AppResources.chromeToolbarColor
        navigationBarColor = AppResources.chromeToolbarColor
        url = Routes.Chrome.url(args)
        // The lambda reads route.url when the tab launches, so it logs the url assigned just
        // above.
        onLaunch = { launchExternal(analytics, route) }
    }
}

private fun launchExternal(
    analytics: AnalyticsTracker,
    route: ChromeNavigator.ChromeDestinationBuilder,
) {
    analytics.logEvent(WebLaunchEvent(uri = route.url.toString()))
}
