/*
 * Shows the shared error view for the splash screen. Pressing its button sends Input.Retry to the
 * splash view model through onAction.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError as ErrorContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

@Composable
internal fun SplashErrorContent(error: ScreenViewModel.State.Error, model: SplashViewModel) {
    ErrorContent(error = error, onButtonPressed = { model.onAction(SplashViewModel.Input.Retry) })
}
