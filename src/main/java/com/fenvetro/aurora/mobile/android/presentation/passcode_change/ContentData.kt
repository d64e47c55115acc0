/*
 * Draws the passcode change screen from view-model data and, in previews, runs it on local state.
 * ContentData picks a title for each phase and shows an error only when that phase flags a
 * mismatch. It then passes the digit count, length and callbacks to PasscodeContent, mapping a key
 * press to KeyClick and backspace to Reset. ContentDataPreview keeps the data in remembered state
 * and applies those inputs itself.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent
import com.fenvetro.dxmarket.library.R

@Composable
fun ContentData(
    data: PasscodeChangeViewModel.Data,
    onAction: (PasscodeChangeViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = when (data.phase) {
        is PasscodeChangeViewModel.Data.Phase.Current -> stringResource(id = R.string.settings_enter_current_passcode)
        Data.Phase.New -> stringResource(id = R.string.passcode_create_title)
        is Data.Phase.Validation -> stringResource(id = R.string.passcode_verify_title)
    }

    // A validation mismatch gives a fixed message, while a current-passcode mismatch fills in the
    // attempts left, so attemptsLeft 2 puts 2 into the format string.
    val error = when {
        // The is-check smart-casts data.phase, so its isMismatch can be read here.
        data.phase is Data.Phase.Validation && data.phase.isMismatch -> stringResource(id = R.string.passcode_verify_error)
        data.phase is Data.Phase.Current && data.phase.isMismatch -> stringResource(
            id = R.string.passcode_verify_attempts,
            data.phase.attemptsLeft
        )
        else -> ""
    }

    // passcodeProgress is the count of digits typed so far, which PasscodeContent compares with
    // passcodeLength.
    PasscodeContent(
        title = title,
        validationMessage = error,
        passcodeProgress = data.value.length,
        passcodeLength = data.passcodeLength,
        hasFingerprint = false,
        isEnabled = data.hasValue,
        onKeyClick = { onAction(Input.KeyClick(it)) },
        onBackspaceClick = { onAction(Input.Reset) },
        onFingerprintClick = {},
        modifier = modifier
    )
}

@Composable
fun ContentDataPreview(
    @PreviewParameter(ContentDataProvider::class) data: Data,
) {
    // remember keeps dt across recompositions, so key presses in the preview add up starting from
    // the provider's sample.
    var dt by remember { mutableStateOf(data) }
    AuroraTheme {
        ContentData(
            data = dt,
            onAction = {
                dt = when (it) {
                    // Submit changes nothing in the preview.
                    Input.Submit -> dt
                    // Reset drops the last digit, turning "89" into "8"; when the value is empty,
                    // dropLast leaves it empty.
                    Input.Reset -> dt.copy(value = dt.value.dropLast(1))
                    is Input.KeyClick -> dt.copy(value = dt.value + it.key)
                }
            }
        )
    }
}
