package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/**
 * Covers every state branch in order: loading, error, data with no positions (the position
 * samples of PositionsDataContentPreviewProvider are built on another version of PositionData).
 */
class PositionsContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<PositionsViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading as ScreenViewModel.State<PositionsViewModel.Data>,
        ScreenViewModel.State.Error(loremImpsum(4), null, null) as ScreenViewModel.State<PositionsViewModel.Data>,
        ScreenViewModel.State.Data(
            PositionsViewModel.Data(
                netPl = DecimalNumber("0"),
                positions = emptyList()
            )
        )
    )
)
