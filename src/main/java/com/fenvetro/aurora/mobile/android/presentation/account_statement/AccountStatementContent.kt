/*
 * Renders the account statement screen by switching on its state: a blank slot while loading, an
 * error view with a retry button, and the statement content once data exists. The content's
 * actions and the retry button both go out through the same onAction callback, so the view model
 * receives every input. The preview draws the screen once for each sample state.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.account_statement.view.ContentData
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade

@Composable
fun AccountStatementContent(
    state: ScreenViewModel.State<AccountStatementViewModel.Data>,
    onAction: (input: AccountStatementViewModel.Input) -> Unit
) {
    // Loading has no content, so the screen stays empty until the state becomes an error or data.
    StateCrossfade(
        state = state,
        contentLoading = {},
        contentError = {
            AuroraContentError(
                error = it,
                onButtonPressed = { onAction(AccountStatementViewModel.Input.Reload) },
            )
        },
        contentData = {
            ContentData(data = it, onAction = onAction)
        }
    )
}

@AuroraPreview
@Composable
private fun AccountStatementContentPreview(
    @PreviewParameter(AccountStatementContentPreviewProvider::class)
    state: ScreenViewModel.State<AccountStatementViewModel.Data>,
) {
    AuroraTheme {
        GlobalModalBottomSheet {
            AccountStatementContent(state = state, onAction = {})
        }
    }
}
