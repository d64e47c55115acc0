/*
 * Supplies a placement callback that hands the measured children to a ConstraintLayout Measurer
 * for positioning.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class AccountCardHeaderPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Placement uses the frames computed by the Measurer's measure pass, so that pass must run
        // before this is invoked.
        with(measurer) { scope.performLayout(measurables) }
    }
}
