package com.fenvetro.aurora.mobile.feature.exampletwo

import app.ui.DataState
import app.ui.ManyExamplesUseCase
import app.ui.Observer
import app.ui.StartAction
import app.ui.Store
import app.ui.StoreFactory
import app.ui.coroutineBootstrapper
import app.ui.coroutineExecutorFactory
import app.ui.transformData
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExampleStoreTwoFactory(
    private val manyExamplesUseCase: ManyExamplesUseCase,
    private val storeFactory: StoreFactory,
) {
    fun create(): ExampleStore =
        object : ExampleStore, Store<ExampleStore.Intent, DataState<ExampleStore.State>, ExampleStore.Label> {

            override fun init() = store.init()

            override fun accept(intent: ExampleStore.Intent) {
                store.accept(intent)
            }

            // Declared before the init block so it is already built when init prints this object;
            // property initializers and init blocks run in source order.
            private val store: Store<ExampleStore.Intent, DataState<ExampleStore.State>, ExampleStore.Label> =
                storeFactory.create(
                    name = "ExampleStoreTwo",
                    autoInit = false,
                    initialState = DataState.Initial,
                    bootstrapper = coroutineBootstrapper {
                        dispatch(StartAction)
                    },
                    executorFactory = coroutineExecutorFactory {
                        onAction<StartAction> {
                            launch {
                                // The launched collection never completes on its own, so it ends
                                // only when the store's scope is cancelled, such as by dispose.
                                manyExamplesUseCase.observe()
                                    .onEach {
                                        println("StoreTwo, manyExamplesUseCase: $manyExamplesUseCase, tick: $it")
                                    }
                                    .map { StoreMessage.Loaded(it) }
                                    .collect(::dispatch)
                            }
                        }
                        // Close is published as a label rather than a state change, so it fires
                        // once per click.
                        onIntent<ExampleStore.Intent.CloseClicked> {
                            publish(ExampleStore.Label.Close)
                        }
                    },
                    reducer = { msg: StoreMessage ->
                        when (msg) {
                            is StoreMessage.Loaded -> transformData(
                                initial = ExampleStore.State.initial().copy(title = msg.tick.items.first()),
                                default = {
                                    copy(subtitle = msg.tick.items.first())
                                },
                            )
                        }
                    },
                )

            init {
                println("ExampleStoreTwoFactory: ${this@ExampleStoreTwoFactory}, created store: $this")
            }

            override fun subscribe(observer: Observer<DataState<ExampleStore.State>>) = store.subscribe(observer)

            override fun subscribeIntents(observer: Observer<ExampleStore.Intent>) = store.subscribeIntents(observer)

            override val state: DataState<ExampleStore.State> get() = store.state

            override fun dispose() {
                store.dispose()
            }
        }
}
