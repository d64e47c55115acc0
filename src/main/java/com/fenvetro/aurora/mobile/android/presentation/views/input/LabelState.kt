package com.fenvetro.aurora.mobile.android.presentation.views.input

import androidx.compose.runtime.Composable

internal data class LabelState(
    val isError: Boolean,
    val isFocused: Boolean,
    val error: @Composable (() -> Unit)?,
    val triggerValue: Boolean = false
) {
    companion object {
        /**
         * Primes, so every product in key() stays distinct.
         */
        private const val Label = 1
        private const val LabelError = 1 * 3
        private const val Error = 1 * 5
    }

    /**
     * Distinct key for each label/error combination; error states are doubled
     * when [triggerValue] is not set.
     */
    fun key(): Int {
        // Values: 1 when not in error; 3 or 5 with triggerValue set; 6 or 10 without it, so each
        // combination differs.
        val stateFactor = if (triggerValue) Label else Label * 2
        return when {
            isError && error != null -> stateFactor * Error
            isError -> stateFactor * LabelError
            else -> Label
        }
    }
}
