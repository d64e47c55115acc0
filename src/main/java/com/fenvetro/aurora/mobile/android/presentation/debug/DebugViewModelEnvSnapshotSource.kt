/*
 * Builds the environment snapshot shown in the debug state, or nothing. With the machine panel off
 * it yields null; with it on it yields the selected env's name and api.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel.DebugState

internal class DebugViewModelEnvSnapshotSource :
    suspend (Boolean, EnvInteractor.SelectedEnv) -> DebugState.EnvSnapshot? {

    override suspend operator fun invoke(
        machinePanelEnabled: Boolean,
        env: EnvInteractor.SelectedEnv
    ): DebugState.EnvSnapshot? = if (machinePanelEnabled)
        /**
         * Only the env's name is kept, not the env object itself, so the snapshot holds plain text
         * alongside the api value.
         */
        DebugState.EnvSnapshot(
            environment = env.env.name,
            api = env.api,
        )
    else
    null
}
