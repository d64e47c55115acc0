package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.fenvetro.aurora.mobile.android.presentation.positions.common.PositionsPreviewProvider
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

class PositionsDataContentPreviewProvider : CollectionPreviewParameterProvider<PositionsViewModel.Data>(
    listOf(
        PositionsViewModel.Data(
            netPl = PositionsPreviewProvider().values.map {
                /**
                 * netPl is the sum of the sample fpl values, starting from zero, so the total
                 * matches the positions shown.
                 */
                it.fpl
            }.fold<ClientDecimal, ClientDecimal>(DecimalNumber("0")) { acc, next -> next + acc },
            positions = PositionsPreviewProvider().values.toList()
        )
    )
)
