/*
 * Sets the view model's leaksCanaryEnabled debug flag to the given value by copying the current
 * state, leaving other fields unchanged.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private class FlagUpdate8(val model: DebugViewModel) {
    private fun DebugViewModel.DebugState.copyWithFlag(value: Boolean) = copy(leaksCanaryEnabled = value)

    suspend operator fun invoke(value: Boolean) {
        model.updateState { copyWithFlag(value) }
    }
}
