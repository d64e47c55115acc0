/*
 * Draws the account toolbar, whose title slot shows account data from a view-model state and whose
 * other slots are passed through from the caller. The state reaches a crossfade that only draws
 * content once data is present, and user input from that content goes back through onAction. A
 * day/night preview runs the composable over every state from
 * AccountToolbarContentPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar

/**
 * Navigation icon, actions, elevation and modifier go straight to AuroraBasicToolbar; only the
 * title depends on state.
 */
@Composable
fun AccountToolbarContent(
    state: ScreenViewModel.State<AccountToolbarViewModel.Data>,
    onAction: (AccountToolbarViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The loading and error slots get empty content, so only the Data state fills the title.
    AuroraBasicToolbar(
        title = {
            StateCrossfade(state = state, contentLoading = {}, contentError = {}) { data ->
                AccountToolbarData(data, onAction)
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        isElevated = isElevated
    )
}

@DayNightPreview
@Composable
private fun AccountToolbarContentPreview(
    @PreviewParameter(AccountToolbarContentPreviewProvider::class) state: ScreenViewModel.State<AccountToolbarViewModel.Data>
) {
    // The toolbar is wrapped in AuroraTheme so the preview uses the app's theme.
    AuroraTheme {
        // Input is ignored here because previews have no view model.
        AccountToolbarContent(
            state = state,
            onAction = { }
        )
    }
}
