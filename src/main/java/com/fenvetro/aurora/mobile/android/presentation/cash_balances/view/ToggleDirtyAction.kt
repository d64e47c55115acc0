/*
 * Callback that flips a boolean state, which notifies its readers, and then flags the inline
 * constraint set as known dirty.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleDirtyAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> kotlin.Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.setKnownDirty(true)
    }
}
