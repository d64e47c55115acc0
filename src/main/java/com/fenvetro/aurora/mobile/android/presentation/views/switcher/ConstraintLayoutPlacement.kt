/*
 * Placement lambda for a custom layout that hands the measurables to the ConstraintLayout Measurer
 * for positioning.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.switcher

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val placeables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            // performLayout uses the positions from the Measurer's earlier measure pass, so it
            // must run after measuring.
            scope.performLayout(placeables)
        }
    }
}
