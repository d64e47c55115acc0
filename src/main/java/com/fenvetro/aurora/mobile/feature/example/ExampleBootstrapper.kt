/*
 * Requests initial data by dispatching LoadInitialData when the store runs its bootstrapper.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

internal class ExampleBootstrapper : CoroutineBootstrapper<Action>() {
    override fun invoke() {
        dispatch(Action.LoadInitialData)
    }
}
