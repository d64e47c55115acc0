/*
 * Placement callback that passes a layout's measurables back to a ConstraintLayout Measurer, which
 * places them using the result of an earlier performMeasure on the same Measurer.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class BalanceTitleLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }
}
