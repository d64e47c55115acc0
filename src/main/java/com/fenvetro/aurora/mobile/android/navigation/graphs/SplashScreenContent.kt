package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import app.ui.LoginComposables
import app.ui.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

/**
 * Crossfades between the splash states; loading and data reuse shared login visuals, and an error
 * shows a retry screen.
 */
@Composable
internal fun SplashScreenContent(state: ScreenViewModel.State<*>, model: SplashViewModel) {
    StateCrossfade(
        state = state,
        bottom = LoginComposables.loginLambdaBottom,
        data = LoginComposables.loginSplashLambda,
        error = { e -> SplashErrorContent(e, model) }
    )
}
