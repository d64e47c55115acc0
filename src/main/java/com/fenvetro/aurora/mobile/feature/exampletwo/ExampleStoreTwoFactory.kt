/*
 * Builds the MVIKotlin store for the second example screen, starting in Loading. The bootstrapper
 * sends one load action, and the executor turns each value the use case emits into a DataLoaded
 * message for the reducer. With autoInit off, the caller must call init() before the bootstrapper
 * runs.
 */
package com.fenvetro.aurora.mobile.feature.exampletwo

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo.Data
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo.Intent
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleStoreTwo.Label
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExampleStoreTwoFactory(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
    private val storeFactory: StoreFactory,
) {
    /**
     * Each call builds a new store, and the returned object passes all Store calls to it.
     */
    fun create(): ExampleStoreTwo =
        object : ExampleStoreTwo, Store<Intent, TripleState<Data>, Label> by storeFactory.create(
            name = "ExampleStoreTwo",
            autoInit = false,
            initialState = TripleState.Loading,
            bootstrapper = coroutineBootstrapper {
                dispatch(Action.LoadInitialData)
            },
            executorFactory = coroutineExecutorFactory<Intent, Action, TripleState<Data>, Message, Label> {
                onAction<Action.LoadInitialData> {
                    // Runs in the executor's scope until the store is disposed. Plain collect
                    // dispatches every tick in order and drops none.
                    launch {
                        manyExamplesUseCase()
                            .onEach {
                                // Logs the use case instance and each raw tick before it is
                                // mapped.
                                println("StoreTwo, manyExamplesUseCase: $manyExamplesUseCase, tick: $it")
                            }
                            .map { Message.DataLoaded(it) }
                            .collect(::dispatch)
                    }
                }
                onIntent<Intent.Click> {
                    // Sends no message, so a click leaves the state unchanged.
                    publish(Label.Close)
                }
            },
            reducer = object : Reducer<TripleState<Data>, Message> {
                // The first tick fills firstData; later ticks only replace tickingData.
                override fun TripleState<Data>.reduce(msg: Message): TripleState<Data> = when (msg) {
                    is Message.DataLoaded -> when (this) {
                        is TripleState.Data -> TripleState.Data(data.copy(tickingData = msg.data.exampleData))
                        else -> TripleState.Data(Data.EMPTY.copy(firstData = msg.data.exampleData))
                    }
                }
            },
        ) {
            init {
                // Runs once, when the wrapper is built. Here this is the wrapper, not the store it
                // passes calls to.
                println("ExampleStoreTwoFactory: ${this@ExampleStoreTwoFactory}, created store: $this")
            }
        }
}
