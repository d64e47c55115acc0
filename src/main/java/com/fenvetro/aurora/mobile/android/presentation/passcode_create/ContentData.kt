/*
 * Renders the passcode-create screen from view-model data and gives it an interactive preview.
 * ContentData maps the data onto the shared PasscodeContent view and turns key and backspace
 * presses into view-model inputs. ContentDataPreview keeps a local copy of the data and applies
 * those inputs itself, so the preview responds to taps without a view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContent
import com.fenvetro.dxmarket.library.R

@Composable
fun ContentData(
    data: PasscodeCreateViewModel.Data,
    onAction: (PasscodeCreateViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title switches to the verify prompt once hasPrevious() is true, and the error line stays
    // empty unless isMismatch is set; the filled count is the length of current, so "2" against a
    // length of 4 fills one of four.
    PasscodeContent(
        stringResource(if (data.hasPrevious()) R.string.passcode_verify_title else R.string.passcode_create_title),
        if (data.isMismatch) stringResource(R.string.passcode_verify_error) else "",
        data.current.length,
        data.passcodeLength,
        false,
        data.hasCurrent(),
        { onAction(PasscodeCreateViewModel.Input.KeyClick(it)) },
        { onAction(PasscodeCreateViewModel.Input.Backspace) },
        {},
        modifier
    )
}

@Composable
fun ContentDataPreview(
    @PreviewParameter(ContentDataProvider::class)
    data: PasscodeCreateViewModel.Data
) {
    var state by remember {
        mutableStateOf(data)
    }
    AuroraTheme {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
            ContentData(
                state,
                onAction = {
                    state = when (it) {
                        PasscodeCreateViewModel.Input.Cancel -> state
                        // dropLast(1) on an empty current returns an empty string, so Backspace
                        // there leaves the state as it was.
                        PasscodeCreateViewModel.Input.Backspace -> state.copy(
                            current = state.current.dropLast(1)
                        )

                        is PasscodeCreateViewModel.Input.KeyClick -> state.copy(current = state.current + it.key)
                    }
                }
            )
        }
    }
}
