/*
 * Stacks a trade's detail rows in one column, 8 dp apart.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.trades

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

/**
 * A trade card's expanded part: the trade's position effect, then each commission charged on it.
 */
@Composable
fun TradesCardBody(item: TradeHistoryData, modifier: Modifier = Modifier) {
    // The two padding calls add up to 8 dp left and right, 6 dp above and 8 dp below, inside
    // whatever the caller's modifier sets.
    Column(
        modifier = modifier.padding(horizontal = 8.dp).padding(top = 6.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PositionEffect(positionEffect = item.positionEffect)
        // An empty commissions list leaves the position effect as the only row.
        item.commissions.forEach { Commission(item = it) }
    }
}
