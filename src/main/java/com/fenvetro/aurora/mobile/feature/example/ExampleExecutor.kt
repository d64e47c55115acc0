package com.fenvetro.aurora.mobile.feature.example

import app.ui.BackoffPolicy
import app.ui.BaseStore
import app.GetManyExamplesUseCase
import app.GetSingleExampleUseCase
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.feature.example.ExampleStore.ExampleEffect
import com.fenvetro.aurora.mobile.feature.example.ExampleStore.ExampleIntent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExampleExecutor(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
    private val singleExampleUseCase: GetSingleExampleUseCase,
    mainContext: CoroutineContext = Dispatchers.Main,
) : BaseStore<ExampleIntent, ExampleContract, ExampleResult, ExampleEffect>(mainContext) {

    private val logger = LoggerFactory.create("ExampleExecutor")

    override fun executeAction(action: ExampleContract) {
        when (action) {
            ExampleContract.LoadInitialData -> {
                scope.launch {
                    manyExamplesUseCase()
                        .map { ExampleResult.Loaded(it) }
                        .retryOnIoError(
                            times = Long.MAX_VALUE, backoffPolicy = BackoffPolicy.fixed(1000)
                        ) { attempt, delay, _ ->
                            logger.i("Initial loading failed. Attempt: $attempt. Retry in $delay ms")
                        }
                        .catch { emit(ExampleResult.Failed(it)) }
                        .collect { dispatch(it) }
                }
            }
        }
    }

    override fun executeIntent(intent: ExampleIntent) {
        when (intent) {
            ExampleIntent.ClickIntent -> {
                scope.launch {
                    try {
                        // Called with no id, so it relies on a default id in the use case's
                        // invoke.
                        val example = singleExampleUseCase()
                        dispatch(ExampleResult.Loaded(example))
                        postEvent(ShowMessage("One time event: ${example.items.joinToString()}"))
                    } catch (io: IOException) {
                        postEvent(Error(io))
                    } catch (illegal: IllegalStateException) {
                        postEvent(Error(illegal))
                    }
                }
            }
        }
    }

    companion object

}
