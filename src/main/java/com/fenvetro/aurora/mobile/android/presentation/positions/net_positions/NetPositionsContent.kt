/*
 * Maps a view-model screen state to UI through StateCrossfade, which receives a progress slot, an
 * error slot and a data slot. The error view sends Reload and the empty-list placeholder sends
 * OnNoDataClick, both through onAction. A non-empty list goes to ContentData. The preview renders
 * each provided state inside the theme and a bottom-sheet host.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableListState
import com.fenvetro.dxmarket.library.R

/**
 * Callers can pass their own ExpandableListState to hoist it; otherwise a remembered one is used.
 */
@Composable
fun NetPositionsContent(
    state: ScreenViewModel.State<NetPositionsViewModel.Data>,
    expandableListState: ExpandableListState = rememberExpandableListState(),
    onAction: (NetPositionsViewModel.Input) -> Unit
) {

    StateCrossfade(state = state, contentLoading = {
        FullscreenProgress()
    }, contentError = { error ->

        AuroraContentError(error = error, onButtonPressed = remember(onAction) {
            { onAction(NetPositionsViewModel.Input.Reload) }
        })
    }, contentData = { data ->
        if (data.positions.isEmpty()) {

            // Keying remember on onAction keeps one click lambda across recompositions and
            // rebuilds it only when onAction changes. The error button is built the same way.
            AuroraContentEmpty(
                stringResource(R.string.portfolio_empty_data_placeholder_orders),
                stringResource(R.string.portfolio_empty_data_button_text),
                remember(onAction) {
                    { onAction(NetPositionsViewModel.Input.OnNoDataClick) }
                }
            )
        } else {
            // This branch is reached only when positions has at least one entry, and onAction is
            // forwarded unchanged.
            ContentData(data, expandableListState, onAction = onAction)
        }
    })
}

@AuroraPreview
@Composable
fun NetPositionsContentPreview(
    @PreviewParameter(NetPositionsContentPreviewProvider::class)
    state: ScreenViewModel.State<NetPositionsViewModel.Data>
) {
    AuroraTheme {
        GlobalModalBottomSheet {
            // onAction is a no-op here, so taps in the preview send nothing, and the list state
            // falls back to its default.
            NetPositionsContent(state = state, onAction = {})
        }
    }
}
