/*
 * Keeps reusable composable lambdas for the login graph that show either a full-screen progress
 * indicator or the splash screen, so each piece of content has one shared instance.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashScreen
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress

/*
          Non-capturing composable lambdas kept as shared instances
          */
object ComposableSingletonsLoginNavigationKt {
    /**
     * Takes no argument and only draws the full-screen progress indicator.
     */
    internal val lambda1 = composableLambdaInstance(
        933020011, false, @Composable {
            FullscreenProgress()
        })
    internal val lambda2 = composableLambdaInstance(
        1843349386, false, @Composable {
            SplashScreen()
        })
    /**
     * Receives splash data but ignores it, drawing the same splash screen as lambda2.
     */
    internal val lambda3 = composableLambdaInstance(
        1766686482, false, @Composable { it: SplashViewModel.Data ->
            SplashScreen()
        })
}
