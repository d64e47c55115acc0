/*
 * Placement step run inside layout(). It asks the Measurer to place the same measurables it has
 * just measured, so both calls must use one Measurer and one list.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class BalancesContentLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(
        scope: Placeable.PlacementScope
    ) {
        measurer.performLayout(scope, measurables)
    }
}
