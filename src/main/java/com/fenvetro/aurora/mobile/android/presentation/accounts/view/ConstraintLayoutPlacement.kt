/*
 * Provides a placement callback that delegates positioning of the given measured children to a
 * ConstraintLayout Measurer.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Relies on the Measurer having already measured these children, since placement reads the
        // frames from that pass.
        with(measurer) { scope.performLayout(measurables) }
    }
}
