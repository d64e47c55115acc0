/*
 * Builds ExampleStoreOne by delegating to an MVIKotlin store made by the injected StoreFactory. It
 * wires in the bootstrapper, an executor built from GetManyExamplesUseCase and the reducer, with
 * TripleState.Loading as the initial state. Because autoInit is false, the bootstrapper does not
 * dispatch until init() is called, which ExampleOneViewModel does.
 */
package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Data
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Intent
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleStoreOne.Label

internal class ExampleStoreOneFactory(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
    private val storeFactory: StoreFactory,
) {

    /**
     * Each call makes a new, separate store, and the anonymous object adds the ExampleStoreOne
     * type on top of the delegated Store.
     */
    fun create(): ExampleStoreOne =
        object : ExampleStoreOne, Store<Intent, TripleState<Data>, Label> by storeFactory.create(
            name = "ExampleStoreOne",
            autoInit = false,
            initialState = TripleState.Loading,
            bootstrapper = ExampleBootstrapper(),
            executorFactory = {
                ExampleExecutor(manyExamplesUseCase)
            },
            reducer = ExampleReducer()
        ) {
            init {
                // Logs the factory and store instances each time a store is created.
                println("ExampleStoreTwoFactory: ${this@ExampleStoreOneFactory}, created store: $this")
            }
        }
}
