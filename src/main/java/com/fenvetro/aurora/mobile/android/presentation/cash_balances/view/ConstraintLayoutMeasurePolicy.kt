/*
 * Measure policy that sizes the layout with a ConstraintLayout Measurer and then places the
 * children through BalancesContentLayoutBlock. The first state is read before measuring and the
 * second after it, so both become dependencies of this measure pass. The revision goes to
 * performMeasure together with the constraints, the layout direction and the inline constraint
 * set.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<Unit>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val revision: Int,
    private val stateE: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states makes them measure dependencies
        state.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            revision
        )
        stateE.value
        // The layout takes exactly the size the Measurer computed, and placement reuses the same
        // measurables.
        return layout(size.width, size.height) {
            BalancesContentLayoutBlock(measurer, measurables)
                .invoke(this)
        }
    }
}
