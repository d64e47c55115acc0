/*
 * Renders the portfolio screen from a screen-level state by giving StateCrossfade one composable
 * per case: a fullscreen progress while loading, an error view whose trailing lambda sends
 * Input.Retry through onAction, and ContentData once data arrives. The four orders and positions
 * sections come in as slot lambdas. This function only routes those slots, the shared
 * PortfolioState and the onAction callback into ContentData. The preview draws each state from
 * PortfolioContentPreviewProvider inside AuroraTheme.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraContentError
import com.fenvetro.aurora.mobile.android.presentation.views.FullscreenProgress
import com.fenvetro.aurora.mobile.android.presentation.views.StateCrossfade
import com.fenvetro.aurora.mobile.android.presentation.views.expandable_card.ExpandableListState

/**
 * The net slots must be invoked with an ExpandableListState, while the plain slots take no
 * argument. portfolioState defaults to a remembered instance, and a caller may pass its own to
 * hold that state outside this call.
 */
@Composable
internal fun PortfolioContent(
    state: ScreenViewModel.State<PortfolioViewModel.Data>,
    ordersContent: @Composable () -> Unit,
    netOrdersContent: @Composable (ExpandableListState) -> Unit,
    positionsContent: @Composable () -> Unit,
    netPositionsContent: @Composable (ExpandableListState) -> Unit,
    onAction: (Input) -> Unit,
    modifier: Modifier = Modifier,
    portfolioState: PortfolioState = rememberPortfolioState()
) {
    StateCrossfade(
        state = state,
        modifier = modifier,
        contentLoading = { FullscreenProgress() },
        contentError = { AuroraContentError(error = it) { onAction(Input.Retry) } },
        contentData = {
            ContentData(
                data = it,
                positionsContent = positionsContent,
                netPositionsContent = netPositionsContent,
                ordersContent = ordersContent,
                netOrdersContent = netOrdersContent,
                portfolioState = portfolioState,
                onAction = onAction
            )
        }
    )
}

@AuroraPreview
@Composable
internal fun PortfolioContentPreview(
    @PreviewParameter(PortfolioContentPreviewProvider::class)
    state: ScreenViewModel.State<PortfolioViewModel.Data>
) {
    AuroraTheme {
        // All four slots are empty and onAction drops every input, so the preview shows only the
        // progress, the error view or ContentData's own layout.
        PortfolioContent(
            state = state,
            ordersContent = {},
            positionsContent = {},
            netOrdersContent = {},
            netPositionsContent = {},
            onAction = {}
        )
    }
}
