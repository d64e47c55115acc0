/*
 * Starts loading on store initialization by dispatching LoadInitialData, so no user intent is
 * needed first.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

internal class ExampleBootstrapper : CoroutineBootstrapper<Action>() {
    override fun invoke() {
        dispatch(Action.LoadInitialData)
    }
}
