/*
 * Renders the signup screen from its screen state: a full-screen progress view while loading, an
 * error view on failure, and the data content otherwise. Only the data content receives onAction,
 * so only it can send user input back to the caller. The preview wraps the screen in AuroraTheme
 * once for each state that SignupStatePreviewProvider supplies.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun SignupContent(
    state: ScreenViewModel.State<SignupViewModel.Data>,
    onAction: (SignupViewModel.Input) -> Unit,
) {
    StateCrossfade(
        state = state,
        contentLoading = { FullscreenProgress() },
        contentError = { AuroraContentError(it) },
    ) {
        // it is the payload that StateCrossfade hands to the data slot.
        ContentData(it, onAction = onAction)
    }
}

@Preview
@Composable
fun SignupContentPreview(
    @PreviewParameter(SignupStatePreviewProvider::class)
    state: ScreenViewModel.State<SignupViewModel.Data>
) {
    AuroraTheme {
        // The empty onAction makes every input in the preview do nothing.
        SignupContent(state = state, onAction = {})
    }
}
