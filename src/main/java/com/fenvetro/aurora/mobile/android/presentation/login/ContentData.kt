/*
 * Renders the login screen from one LoginViewModel.Data snapshot and sends user actions back as
 * LoginViewModel.Input values through the single onAction callback. ContentData reads the
 * available height to choose a Full or Compact layout, and shows the logo only in Full. The form
 * block (environment picker, demo/live switch, username, password and login button) writes its
 * measured pixel height into state. When the layout changes, an effect reads that height and
 * scrolls the form into view if it overflows. The child composables hold no state of their own and
 * take their visibility, labels and errors from Data fields.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton as AuroraButton
import app.ui.ClickableStringText as AuroraClickableText
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraTextInput
import com.fenvetro.dxmarket.library.R.drawable as Drawables
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding

@Composable
fun ContentData(
    data: LoginViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxSize().screenPadding(),
        contentAlignment = Alignment.Center
    ) {
        // This is recomputed whenever maxHeight changes. It is also the key of the LaunchedEffect
        // below, so the scroll runs only when the layout flips between Full and Compact, not on
        // every height change.
        val contentSize = contentSize()

        // Scroll state of main login screen
        val scrollState = rememberScrollState()

        // Height of the login block
        var loginHeight by remember { mutableIntStateOf(0) }

        // Converts maxHeight from dp to pixels so it can be compared with loginHeight, which
        // onGloballyPositioned reports in pixels.
        val density = LocalDensity.current

        // animateContentSize animates the height change when the Logo collapses or reappears, so
        // the form slides rather than jumps.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .semantics { contentDescription = "login_container" }
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Logo(visible = contentSize == ContentSize.Full)

            // Only this inner column's height goes into loginHeight. It covers the picker through
            // the login button, not the logo, the links or the hints.
            Column(
                modifier = Modifier
                    .onGloballyPositioned { coordinates -> loginHeight = coordinates.size.height },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoginEnvironmentPicker(data, onAction)

                LoginDemoLiveSwitch(data, onAction)

                Username(data, onAction)

                Password(data, onAction)

                LoginButton(onAction)
            }

            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                ForgotPasswordButton(data, onAction)

                // The spacer is added only when both links are enabled, which pushes them to
                // opposite edges. With a single link, Arrangement.Center keeps it centred.
                if (data.isRestorePasswordEnabled && data.isSignupEnabled) {
                    Spacer(modifier = Modifier.weight(1f))
                }

                SignUpButton(data, onAction)
            }

            Spacer(modifier = Modifier.weight(1f))

            // Either hint string may be empty. The hints card is composed only when at least one
            // has text.
            val firstHint = stringResource(StringIds.loginHintsFirst)
            val secondHint = stringResource(StringIds.loginHintsSecond)
            if (firstHint.isNotEmpty() || secondHint.isNotEmpty()) {
                LoginHints(firstHint, secondHint)
            }
        }

        // Scroll the login block into view when the available height changes
        LaunchedEffect(contentSize) {
            // Example: with a viewport of 500 px and loginHeight of 800 px, a switch to Compact
            // scrolls to 300 px. This lines up the bottom of the form, where the login button
            // sits, with the bottom of the viewport. No scroll happens in Full mode or when the
            // form fits.
            val viewportHeight = with(density) { maxHeight.roundToPx() }
            if (contentSize == ContentSize.Compact && loginHeight > viewportHeight) {
                scrollState.animateScrollTo(loginHeight - viewportHeight)
            }
        }
    }
}

private enum class ContentSize { Full, Compact }

/**
 * The comparison is strict, so a height of exactly 560.dp counts as Compact and hides the logo.
 */
private fun BoxWithConstraintsScope.contentSize(): ContentSize =
    if (maxHeight > 560.dp) ContentSize.Full
    else ContentSize.Compact

/**
 * The text shown is always data.login, so a keystroke appears only once the view model emits new
 * Data containing the LoginChanged value. A non-null loginError replaces the hint label with the
 * resolved error text and turns on the error styling. ImeAction.Next moves focus onward from this
 * field.
 */
@Composable
private fun Username(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    AuroraTextInput(
        value = data.login.toString(),
        label = if (data.loginError == null) {
            stringResource(StringIds.usernameHint)
        } else {
            data.loginError.resolve(LocalContext.current).toString()
        },
        isError = data.loginError != null,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(remember { FocusRequester() })
            .semantics { contentDescription = "auth_email" }
            .padding(top = 16.dp),
        onValueChange = {
            onAction(LoginViewModel.Input.LoginChanged(it))
        }
    )
}

/**
 * Works like Username, but also masks its value unless data.isPasswordVisible is set. The tail
 * icon shows visibilityOff while the text is visible and visibility while it is masked, and
 * tapping it sends TogglePasswordVisibility. The keyboard Go action sends the same Input.Login as
 * the login button.
 */
@Composable
private fun Password(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    AuroraTextInput(
        value = data.password.toString(),
        label = if (data.passwordError == null) {
            stringResource(StringIds.passwordHint)
        } else {
            data.passwordError.resolve(LocalContext.current).toString()
        },
        visualTransformation = if (data.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go
        ),
        keyboardActions = KeyboardActions(onGo = {
            onAction(LoginViewModel.Input.Login)
        }),
        isError = data.passwordError != null,
        tailIcon = if (data.isPasswordVisible) {
            ImageVector.vectorResource(Drawables.visibilityOff)
        } else {
            ImageVector.vectorResource(Drawables.visibility)
        },
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .focusRequester(remember { FocusRequester() })
            .semantics { contentDescription = "auth_password" },
        onValueChange = {
            onAction(LoginViewModel.Input.PasswordChanged(it))
        },
        onTailIconClick = { onAction(LoginViewModel.Input.TogglePasswordVisibility) }
    )
}

/**
 * Sends Input.Login with no field values attached, the same action the password field's Go key
 * sends.
 */
@Composable
private fun LoginButton(onAction: (LoginViewModel.Input) -> Unit) {
    AuroraButton(
        text = stringResource(StringIds.loginButton),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .semantics {
                contentDescription = "login_authbutton"
            },
        onClick = {
            onAction(LoginViewModel.Input.Login)
        }
    )
}

/**
 * The contentKey collapses the platform to "present or absent". The crossfade therefore runs only
 * when the platform appears or disappears, while a change between two non-null platforms updates
 * the switch in place. A null platform renders nothing.
 */
@Composable
private fun LoginDemoLiveSwitch(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    val transition = updateTransition(data.platform, label = "platform_transition")
    transition.AnimatedContent(
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { it != null }
    ) { platform ->
        if (platform != null) {
            DemoLiveSwitch(
                platform,
                { onAction(LoginViewModel.Input.SwitchPlatform(it)) },
                Modifier.padding(top = 16.dp)
            )
        }
    }
}

/**
 * The picker fades in and out with data.isEnvSelectorEnabled and receives the selected env, its
 * error and the list of choices. The fourth argument is an empty lambda, so that callback does
 * nothing. A chosen env is sent as ChangeEnv.
 */
@Composable
private fun LoginEnvironmentPicker(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    AnimatedVisibility(
        visible = data.isEnvSelectorEnabled,
        enter = fadeIn(),
        exit = fadeOut(),
        label = "env_selector_transition"
    ) {
        EnvPicker(
            data.selectedEnv,
            data.envError,
            data.availableEnvs,
            {},
            { onAction(LoginViewModel.Input.ChangeEnv(it)) },
            Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Each hint is drawn only if it is non-empty, so a single hint shows without a blank padded row.
 */
@Composable
private fun ColumnScope.LoginHints(
    firstHint: String,
    secondHint: String,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp, bottom = 16.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = 6.dp
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f, fill = false)
        ) {
            if (firstHint.isNotEmpty()) {
                Text(firstHint, Modifier.padding(4.dp))
            }
            if (secondHint.isNotEmpty()) {
                Text(secondHint, Modifier.padding(4.dp))
            }
        }
    }
}

/**
 * On exit the logo fades and shrinks vertically over 200 ms, which collapses its space together
 * with the parent's animateContentSize. On entry it only fades in.
 */
@Composable
private fun Logo(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(tween(200)) + shrinkVertically(tween(200))
    ) {
        // Logo Section
        Image(
            imageVector = ImageVector.vectorResource(Drawables.logo),
            contentDescription = null
        )
    }
}

/**
 * The sign-up link fades in and out with data.isSignupEnabled, and tapping it sends Input.Signup.
 */
@Composable
private fun SignUpButton(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    AnimatedVisibility(
        visible = data.isSignupEnabled,
        enter = fadeIn(),
        exit = fadeOut(),
        label = "env_sign_up_transition"
    ) {
        AuroraClickableText(
            text = stringResource(StringIds.signUp),
            style = MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.secondary,
                fontWeight = FontWeight.Medium
            ),
            modifier = Modifier.semantics { contentDescription = "sign_up_button" },
            onClick = {
                onAction(LoginViewModel.Input.Signup)
            }
        )
    }
}

/**
 * The transition is keyed on isRestorePasswordEnabled, so toggling the flag crossfades between the
 * link and empty content. Tapping the link sends Input.ForgotPassword.
 */
@Composable
private fun ForgotPasswordButton(
    data: LoginViewModel.Data,
    onAction: (LoginViewModel.Input) -> Unit,
) {
    val transition = updateTransition(data.isRestorePasswordEnabled, label = "env_forgot_password_transition")
    transition.AnimatedContent(
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { show ->
        if (show) {
            AuroraClickableText(
                text = stringResource(StringIds.forgotPassword),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.secondary,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier
                    .wrapContentWidth()
                    .semantics { contentDescription = "forgot_password_button" },
                onClick = {
                    onAction(LoginViewModel.Input.ForgotPassword)
                }
            )
        }
    }
}
