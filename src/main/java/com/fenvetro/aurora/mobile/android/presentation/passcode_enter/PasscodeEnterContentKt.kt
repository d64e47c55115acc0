/*
 * Draws the passcode entry screen from the view model's Data and sends each gesture back as an
 * Input through onAction, keeping no state of its own. A Column stacks the title, the attempts
 * message and the PasscodeContent keypad at the top, then pushes a forgot-passcode text to the
 * bottom.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import app.ui.ClickableStringText
import com.fenvetro.dxmarket.library.R.string as StringRes

import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent

@Composable
internal fun ContentData(
    data: PasscodeEnterViewModel.Data,
    onAction: (PasscodeEnterViewModel.Input) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    val title = stringResource(StringRes.passcodeEnterTitle)
    // No text without a count, a fixed text once no attempts are left
    val description = when {
        data.attemptsLeft == null -> ""
        // Past the null branch the count is read as non-null; for example 3 gives the formatted
        // attemptsLeft text, while 0 or -1 gives noAttemptsLeft.
        data.attemptsLeft <= 0 -> stringResource(StringRes.noAttemptsLeft)
        else -> stringResource(StringRes.attemptsLeft, data.attemptsLeft)
    }

    // The number of digits entered so far drives the progress display, and keys are disabled while
    // passcodeLoading is true.
    PasscodeContent(
        title = title,
        validationMessage = description,
        passcodeProgress = data.code.length,
        passcodeLength = data.passcodeLength,
        hasFingerprint = data.isBiometricActive,
        isEnabled = !data.passcodeLoading,
        onKeyClick = { num -> onAction(PasscodeEnterViewModel.Input.KeyClick(num)) },
        onBackspaceClick = { onAction(PasscodeEnterViewModel.Input.BackspaceClick) },
        onFingerprintClick = { onAction(PasscodeEnterViewModel.Input.BiometricClick) },
    )

    // The weighted Spacer takes all leftover height of the full-height Column, so the text below
    // sits at the bottom.
    Spacer(Modifier.weight(1f))
    // The click offset is ignored, so a click anywhere on the text sends ForgotPasscode.
    ClickableStringText(
        text = stringResource(StringRes.forgotPasscode),
        modifier = Modifier
            .padding(bottom = 20.dp)
            .semantics(mergeDescendants = false) {
                // A fixed description set on this node alone, since mergeDescendants is false.
                contentDescription = "fogrot_passscode_text"
            },
        onClick = { offset ->
            onAction(PasscodeEnterViewModel.Input.ForgotPasscode)
        },
    )
}
