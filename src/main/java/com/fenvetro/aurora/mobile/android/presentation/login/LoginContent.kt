/*
 * Renders the login screen from a screen state and passes user actions to a callback, with a
 * themed preview for each state from LoginStateProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
internal fun LoginContent(state: State<LoginViewModel.Data>, onAction: (LoginViewModel.Input) -> Unit) {
    // The loading slot is an empty lambda, so nothing is drawn there while loading; data goes to
    // ContentData with the action callback.
    StateCrossfade(state, contentLoading = { }) { ContentData(it, onAction = onAction) }
}

@Preview
@Composable
fun LoginContentPreview(
    @PreviewParameter(LoginStateProvider::class) state: State<LoginViewModel.Data>
) {
    AuroraTheme {
        LoginContent(state) { }
    }
}
