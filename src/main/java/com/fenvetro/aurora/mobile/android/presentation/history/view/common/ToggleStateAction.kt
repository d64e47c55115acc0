/*
 * Callback that flips a boolean state and sets knownDirty on the inline constraint set, so the set
 * counts as changed on the next measure.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.common

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
