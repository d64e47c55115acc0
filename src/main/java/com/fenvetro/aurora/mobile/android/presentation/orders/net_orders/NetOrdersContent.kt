/*
 * Renders the net orders screen from a view-model state through StateCrossfade, showing error,
 * empty or list content. Every user action goes to the caller as an Input through the single
 * onAction callback. The error retry button sends Reload, and the empty-placeholder button sends
 * OnNoDataClick. The list and its expand/collapse state are handed to ContentData.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import androidx.compose.runtime.Composable
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentEmpty
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.GlobalModalBottomSheet
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.rememberExpandableListState
import com.fenvetro.dxmarket.library.R

private val fullscreenProgressLambda: @Composable () -> Unit = {
    FullscreenProgress()
}

/**
 * expandableListState defaults to a value remembered here, so expansion survives recomposition.
 * Pass one in if the caller should own it.
 */
@Composable
fun NetOrdersContent(
    state: State<Data>,
    expandableListState: ExpandableListState = rememberExpandableListState(),
    onAction: (Input) -> Unit,
) {
    StateCrossfade(
        state = state,
        contentError = { error -> AuroraContentError(error = error, onButtonPressed = { onAction(NetOrdersViewModel.Input.Reload) }) },
        contentData = { data ->
            if (data.groups.isEmpty()) {
                val noDataTitle = stringResource(R.string.portfolio_empty_data_placeholder_orders)
                val noDataButtonTitle = stringResource(R.string.portfolio_empty_data_button_text)

                AuroraContentEmpty(text = noDataTitle, buttonText = noDataButtonTitle, onButtonClick = { onAction(NetOrdersViewModel.Input.OnNoDataClick) })
            } else {
                // The same onAction is passed down, so list actions reach the caller unchanged.
                ContentData(data = data, expandableListState = expandableListState, onAction = onAction)
            }
        },
    )
}

/**
 * Renders once for each state that NetOrdersContentPreviewProvider supplies, inside the theme and
 * the bottom-sheet host. Actions are ignored.
 */
@AuroraPreview
@Composable
fun NetOrdersContentPreview(@PreviewParameter(NetOrdersContentPreviewProvider::class) state: State<Data>) {
    AuroraTheme {
        GlobalModalBottomSheet {
            NetOrdersContent(
                state = state,
                onAction = {},
            )
        }
    }
}
