/*
 * Forwards each emitted triple of a string list, platform and selected environment to the model's
 * onDataEmit, wrapped in an EmitTripleLambda built from it.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

private class TripleEmitLambda(
    private val model: LoginViewModel
) : suspend (Triple<List<String>, LoginViewModel.Data.Platform, EnvInteractor.SelectedEnv>) -> Unit {
    override suspend fun invoke(p1: Triple<List<String>, LoginViewModel.Data.Platform, EnvInteractor.SelectedEnv>) {
        model.onDataEmit(EmitTripleLambda(p1))
    }
}
