/*
 * Shows the navigation host in the padded content area once a start screen is known. While the
 * current screen is null it renders nothing; otherwise it builds a NavHost on the given
 * controller, with graphs from registerGraphs, then runs the controller's NavigationEffects.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.BooleanComposableContent
import app.ui.NavigationEffects
import app.ui.registerGraphs

public class MainNavHostContent(
    private val state: MainViewModel.State,
    private val controller: NavHostController,
    private val analyticsTracker: AnalyticsTracker
) : BooleanComposableContent {

    @Composable
    override operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Nothing is shown until the start screen is known
        if (state.currentScreen == null) return

        // The start route is wrapped in remember, so only the first non-null current screen sets
        // it, and later screen changes do not move the start destination.
        NavHost(
            navController = controller,
            startDestination = remember { ScreenRoutesKt.toRoute(state.currentScreen.destination).route },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            builder = { registerGraphs(controller, analyticsTracker) }
        )
        // These effects run only while a current screen exists.
        controller.NavigationEffects()
    }
}
