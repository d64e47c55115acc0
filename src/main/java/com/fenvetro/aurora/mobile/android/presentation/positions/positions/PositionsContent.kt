/*
 * Renders the positions screen from a screen state by giving StateCrossfade one slot each for
 * loading, error and data. User choices go back only through onAction: the error retry sends
 * Reload, and the empty-list button sends OnNoDataClick. A preview runs each sample state through
 * this same composable inside the theme and a bottom-sheet host, and ignores all actions.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentEmpty
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.dxmarket.library.R

@Composable
internal fun PositionsContent(
    state: ScreenViewModel.State<PositionsViewModel.Data>,
    onAction: (PositionsViewModel.Input) -> Unit
) {
    StateCrossfade(
        state = state,
        contentLoading = {
            FullscreenProgress()
        },
        contentError = {
            AuroraContentError(error = it) { onAction(PositionsViewModel.Input.Reload) }
        },
        contentData = {
            if (it.positions.isEmpty()) {
                // An empty positions list shows a placeholder instead of ContentData, so
                // ContentData is reached only when there is at least one position.
                AuroraContentEmpty(
                    text = stringResource(R.string.portfolio_empty_data_placeholder_orders),
                    buttonText = stringResource(R.string.portfolio_empty_data_button_text),
                    onButtonClick = { onAction(PositionsViewModel.Input.OnNoDataClick) }
                )
            } else {
                // The whole Data value and the same onAction are passed on, so actions raised
                // there reach the caller unchanged.
                ContentData(data = it, onAction = onAction)
            }
        }
    )
}


@AuroraPreview
@Composable
fun PositionsContentPreview(
    @PreviewParameter(PositionsContentPreviewProvider::class) state: ScreenViewModel.State<PositionsViewModel.Data>
) {
    AuroraTheme {
        GlobalModalBottomSheet {
            PositionsContent(
                state = state,
                onAction = {}
            )
        }
    }
}
