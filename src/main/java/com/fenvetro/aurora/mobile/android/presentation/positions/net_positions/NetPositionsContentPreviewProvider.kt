package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.dxmarket.client.transport.base.NaN

/**
 * Preview states in order: loading, error, empty data with a NaN total (the populated states of
 * NetPositionsDataContentPreviewProvider are built on another version of PositionData).
 */
class NetPositionsContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<out NetPositionsViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null),
        ScreenViewModel.State.Data(NetPositionsViewModel.Data(NaN, emptyList())),
    )
)
