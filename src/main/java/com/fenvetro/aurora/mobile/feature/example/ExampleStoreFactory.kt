/*
 * Builds ExampleStore by delegating to the supplied StoreFactory, starting in Loading and wiring
 * the bootstrapper, a new executor and the reducer.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.domain.example.GetSingleExampleUseCase

class ExampleStoreFactory(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
    private val singleExampleUseCase: GetSingleExampleUseCase,
    private val storeFactory: StoreFactory,
) {
    fun create(): ExampleStore =
        object : ExampleStore,
            Store<ExampleStore.Intent, TripleState<ExampleStore.Data>, ExampleStore.Label> by storeFactory.create(
                name = "ExampleStore",
                autoInit = false,
                initialState = TripleState.Loading,
                bootstrapper = ExampleBootstrapper(),
                executorFactory = { ExampleExecutor(manyExamplesUseCase, singleExampleUseCase) },
                reducer = ExampleReducer(),
            ) {}
}
