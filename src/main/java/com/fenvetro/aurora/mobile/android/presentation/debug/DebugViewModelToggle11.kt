/*
 * Sets the showAuroraDebugPanel flag of DebugViewModel state to each Boolean it receives.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

internal class DebugViewModelToggle11(
        private val model: DebugViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        // The new state is derived from oldState inside updateState, and the copy call names only
        // showAuroraDebugPanel.
        model.updateState { oldState -> oldState.withEnabled(enabled) }
    }

    private fun DebugState.withEnabled(enabled: Boolean): DebugState {
        return copy(showAuroraDebugPanel = enabled)
    }
}
