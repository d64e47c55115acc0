/*
 * Draws the splash screen for the current state and crossfades between versions as the state
 * changes.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashScreen
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

@Composable
internal fun SplashScreenContent(state: ScreenViewModel.State<*>, model: SplashViewModel) {
    // Loading and data both show the plain SplashScreen. Only the error state shows different
    // content, which includes a retry button.
    StateCrossfade(
        state = state,
        contentLoading = { SplashScreen() },
        contentData = { SplashScreen() },
        contentError = { e -> SplashErrorContent(e, model) }
    )
}
