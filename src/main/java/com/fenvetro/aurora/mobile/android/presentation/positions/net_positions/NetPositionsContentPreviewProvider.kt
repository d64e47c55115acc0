package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.dxmarket.client.transport.base.NaN

/**
 * Preview states in order: loading, error, empty data with a NaN total, then every populated state
 * from the data provider, spread into the list as varargs.
 */
class NetPositionsContentPreviewProvider : CollectionPreviewParameterProvider<ScreenViewModel.State<out NetPositionsViewModel.Data>>(
    listOf(
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4)),
        ScreenViewModel.State.Data(NetPositionsViewModel.Data(NaN, emptyList())),
        *NetPositionsDataContentPreviewProvider().values.map { ScreenViewModel.State.Data(it) }.toList().toTypedArray()
    )
)
