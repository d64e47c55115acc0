/*
 * Stores an optional EnvSnapshot, the same type DebugViewModelEnvSnapshotSource returns, into
 * DebugViewModel state as envStorageSnapshot.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

internal class DebugViewModelEnvSnapshotUpdate(
    private val model: DebugViewModel
) : suspend (DebugState.EnvSnapshot?) -> Unit {

    override suspend fun invoke(entry: DebugState.EnvSnapshot?) {
        // A null entry is written through as well, which clears any snapshot stored before.
        model.updateState { oldState -> oldState.withEntry(entry) }
    }

    private fun DebugState.withEntry(entry: DebugState.EnvSnapshot?): DebugState {
        return copy(envStorageSnapshot = entry)
    }
}
