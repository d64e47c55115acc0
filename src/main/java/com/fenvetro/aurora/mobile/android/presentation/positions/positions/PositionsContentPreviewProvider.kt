package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

/**
 * Covers every state branch in order: loading, error, data with no positions, then one data state
 * for each sample in PositionsDataContentPreviewProvider.
 */
class PositionsContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<PositionsViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(error = loremImpsum(4)),
        ScreenViewModel.State.Data(
            PositionsViewModel.Data(
                totalFpl = DecimalNumber("0"),
                positions = emptyList()
            )
        )
    ) + PositionsDataContentPreviewProvider().values.map {
        /**
         * Each sample is wrapped in State.Data so it matches the state type that PositionsContent
         * takes.
         */
        ScreenViewModel.State.Data(it)
    }.toList()
)
