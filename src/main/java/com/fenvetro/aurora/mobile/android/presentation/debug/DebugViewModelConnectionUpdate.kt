/*
 * Forwards each ConnectionHandler it is given into DebugViewModel state by having updateState
 * rebuild the current DebugState with only connectionHandler set anew.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

internal class DebugViewModelConnectionUpdate(
    private val model: DebugViewModel
) : suspend (connection: ConnectionHandler) -> Unit {

    override suspend fun invoke(connection: ConnectionHandler) {
        // Passing a function of the old state, rather than a finished state, lets updateState
        // apply the change to whatever state is current when it runs.
        model.updateState { oldState -> oldState.withConnection(connection) }
    }

    private fun DebugState.withConnection(connection: ConnectionHandler): DebugState {
        return copy(connectionHandler = connection)
    }
}
