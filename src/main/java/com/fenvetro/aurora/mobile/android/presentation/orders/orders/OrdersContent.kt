/*
 * Renders the orders screen from a ScreenViewModel state by giving StateCrossfade a fullscreen
 * spinner, an error view and a data view. User actions leave only as OrdersViewModel.Input values
 * through onAction: Reload from the error button, OnNoDataClick from the empty-state button, and
 * whatever ContentData emits. A preview wraps the screen in the theme and a bottom-sheet host, fed
 * with states from OrdersContentPreviewProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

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
internal fun OrdersContent(
    state: ScreenViewModel.State<OrdersViewModel.Data>,
    onAction: (OrdersViewModel.Input) -> Unit
) {
    StateCrossfade(
        state = state,
        contentLoading = {
            FullscreenProgress()
        },
        contentError = {
            AuroraContentError(
                error = it,
                onButtonPressed = { onAction(OrdersViewModel.Input.Reload) }
            )
        },
    ) { data ->
        if (data.groups.isEmpty()) {
            // An empty groups list takes this branch, so ContentData is only reached with at least
            // one group.
            AuroraContentEmpty(
                stringResource(id = R.string.portfolio_empty_data_placeholder_orders),
                stringResource(id = R.string.portfolio_empty_data_button_text),
            ) {
                onAction(OrdersViewModel.Input.OnNoDataClick)
            }
        } else {
            ContentData(data, onAction)
        }
    }
}

@AuroraPreview
@Composable
fun OrdersContentPreview(
    @PreviewParameter(OrdersContentPreviewProvider::class) state: ScreenViewModel.State<OrdersViewModel.Data>
) {
    AuroraTheme {
        GlobalModalBottomSheet {
            // The empty lambda drops every action, since the preview has no view model to receive
            // them.
            OrdersContent(state) {}
        }
    }
}
