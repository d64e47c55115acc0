/*
 * Shows the last-user login flow as one of three views chosen by the state's screen type,
 * crossfading between them inside a Scaffold. The splash and passcode views only display. Only the
 * login-failed view sends user actions back through onInput.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.library.R.color as AuroraResourceIds
import com.fenvetro.dxmarket.library.R.drawable as DrawableRes
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ContentColorAware as provideContentColor
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent

/**
 * Stateless: all it shows comes from state, and every user action leaves through onInput, so
 * behaviour changes belong in the view model.
 */
@Composable
fun LastUserLoginScreen(
    state: LastUserLoginViewModel.State,
    onInput: (LastUserLoginViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch gets the Scaffold's padding. Crossfade animates whenever screenType changes by
    // equality, so a new LoginFailed with a different throwable fades again.
    Scaffold(
        modifier = modifier,
    ) { paddingValues: PaddingValues ->
        Crossfade(targetState = state.screenType) { screenType ->
            when (screenType) {
                // Without a screen type the splash is shown
                LastUserLoginViewModel.State.ScreenType.Splash, null -> FromSplashContent(
                    modifier = Modifier.padding(paddingValues)
                )

                // Passcode is matched by identity, so it is a single object, unlike LoginFailed,
                // which carries data.
                LastUserLoginViewModel.State.ScreenType.Passcode -> FromPasscodeContent(
                    modifier = Modifier.padding(paddingValues)
                )

                is LastUserLoginViewModel.State.ScreenType.LoginFailed -> {
                    // The biometrics button sends Retry rather than an input of its own.
                    LoginFailedContent(
                        error = screenType.throwable,
                        onBiometricsLogin = { onInput(LastUserLoginViewModel.Input.Retry) },
                        onLogout = { onInput(LastUserLoginViewModel.Input.LogOut) },
                        modifier = Modifier.padding(paddingValues)
                    )
                }
            }
        }
    }
}

/**
 * Fills the space and centres the splash logo.
 */
@Composable
private fun FromSplashContent(
    modifier: Modifier = Modifier
) {
    provideContentColor(colorResource(id = AuroraResourceIds.screenColor))
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription makes accessibility services skip the logo.
        Image(painter = painterResource(DrawableRes.splashLogo), contentDescription = null)
    }
}

@Composable
private fun FromPasscodeContent(
    modifier: Modifier = Modifier
) {
    provideContentColor(colorResource(id = AuroraResourceIds.screenColor))
    // Fixed arguments (progress equal to length, disabled, no fingerprint, empty handlers) make
    // this display-only, so key presses do nothing.
    PasscodeContent(
        title = stringResource(id = StringIds.passcodeTitle),
        validationMessage = "",
        passcodeLength = 4, passcodeProgress = 4, hasFingerprint = false, isEnabled = false,
        onKeyClick = {},
        onBackspaceClick = {},
        onFingerprintClick = {},
        modifier = modifier
    )
}
