package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Toggles [state] and marks the DSL known-dirty so measure recomputes. */
class ToggleDirtyClick(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    /**
     * Flipping the state forces a remeasure through the read in measure.
     */
    override fun invoke() {
        state.value = !state.value
        // Marking the DSL dirty makes the measurer rebuild its constraints instead of reusing
        // cached ones.
        dsl.knownDirty = true
    }
}
