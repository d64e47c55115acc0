/*
 * Builds one preview data set for the net positions screen. Preview positions are grouped by
 * instrument symbol, and each group's sizes and fpl values are folded into one aggregated entry.
 * Those entries' fpl values are then summed into the screen total. Because values is a getter,
 * each access rebuilds the list.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvetro.aurora.mobile.android.presentation.positions.common.PositionsPreviewProvider
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.util.Random
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class NetPositionsDataContentPreviewProvider : PreviewParameterProvider<NetPositionsViewModel.Data> {

    override val values: Sequence<NetPositionsViewModel.Data>
        get() {
            // Preview positions grouped by symbol into aggregated net positions
            val positions = PositionsPreviewProvider().values
                .groupBy { it.instrument.symbol }
                .map {
                    // The third argument appends Random().nextInt() to the symbol, so it can
                    // change on every access. first() cannot fail here, because groupBy never
                    // yields an empty group.
                    AggregatedPositionData(
                        it.key,
                        it.key,
                        "${it.key}${Random().nextInt()}",
                        it.value.first().accountKey,
                        it.value.map(PositionData::size)
                            .fold(DecimalNumber("0") as ClientDecimal) { acc, size -> acc.plus(size) },
                        it.value.map(PositionData::fpl)
                            .fold(DecimalNumber("0") as ClientDecimal) { acc, fpl -> acc.plus(fpl) },
                        it.value
                    )
                }
            // Sums the per-symbol fpl totals starting from zero, so a group fpl of 5 and another
            // of -2 give 3, and no positions give 0.
            val positionsTotalFpl = positions.map { it.fpl }
                .fold(DecimalNumber("0") as ClientDecimal) { acc, fpl -> acc.plus(fpl) }
            return sequenceOf(NetPositionsViewModel.Data(
                positionsTotalFpl,
                positions
            ))
        }
}
