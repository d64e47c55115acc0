/*
 * Measures and places the children of a constraint layout by handing both passes to a shared
 * Measurer that is configured with an inline constraint DSL. The two boolean states are only read,
 * one before and one after the measure call, so writing either of them makes this policy run
 * again.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintMeasurePolicy(
    private val stateBeforeMeasure: MutableState<Boolean>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val stateAfterMeasure: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reads the state so changes to it are observed by each measure pass.
        stateBeforeMeasure.value
        // The Measurer solves the DSL's constraints within the incoming bounds and returns the
        // resulting layout size.
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = dsl,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Reads the second state after measuring so its changes are observed too.
        stateAfterMeasure.value
        return layout(layoutSize.width, layoutSize.height) {
            // Placement reuses the positions that the Measurer computed in performMeasure, so it
            // must come after that call.
            with(measurer) { performLayout(measurables) }
        }
    }
}
