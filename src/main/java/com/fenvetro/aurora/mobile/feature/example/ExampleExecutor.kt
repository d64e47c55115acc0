/*
 * Turns store actions and intents into state messages and one-time labels for the example screen.
 * The initial-load action collects the many-examples flow, retries I/O failures, and dispatches
 * each result as DataLoaded. A click fetches a single example and updates state the same way. Both
 * paths launch in the executor's scope on the main context and report failures as a OneTimeMessage
 * label rather than a state change.
 */
package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.domain.example.GetManyExamplesUseCase
import com.fenvetro.aurora.mobile.domain.example.GetSingleExampleUseCase
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.feature.example.ExampleStore.Label
import com.fenvetro.aurora.mobile.feature.example.ExampleStore.Intent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ExampleExecutor(
    private val manyExamplesUseCase: GetManyExamplesUseCase,
    private val singleExampleUseCase: GetSingleExampleUseCase,
    mainContext: CoroutineContext = Dispatchers.Main,
) : CoroutineExecutor<Intent, Action, TripleState<ExampleStore.Data>, Message, Label>(mainContext) {

    private val logger = LoggerFactory.create("ExampleExecutor")

    override fun executeAction(action: Action) {
        when (action) {
            Action.LoadInitialData -> {
                scope.launch {
                    // With times set to Long.MAX_VALUE, retries are bounded only by that count and
                    // use a fixed backoff of 1000; the lambda logs the attempt and delay on each
                    // failure. The catch comes after retryOnIoError, so it only sees errors that
                    // retrying lets through, and its label falls back to the class name when the
                    // message is null.
                    manyExamplesUseCase()
                        .map { Message.DataLoaded(it) }
                        .retryOnIoError(
                            times = Long.MAX_VALUE, backoffPolicy = BackoffPolicy.fixed(1000)
                        ) { attempt, delay, _ ->
                            logger.i("Initial loading failed. Attempt: $attempt. Retry in $delay ms")
                        }
                        .catch { publish(Label.OneTimeMessage(it.message ?: it.javaClass.name)) }
                        .collect { dispatch(it) }
                }
            }
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            Intent.Click -> {
                scope.launch {
                    // Only this IOException type and IllegalStateException become labels; any
                    // other exception escapes the launch to the scope.
                    try {
                        val example = singleExampleUseCase()
                        dispatch(Message.DataLoaded(example))
                        // This runs after dispatch, so state already holds the new example when
                        // the label is published.
                        publish(Label.OneTimeMessage("One time event: ${example.exampleData}"))
                    } catch (io: IOException) {
                        publish(Label.OneTimeMessage(io.message ?: io.javaClass.name))
                    } catch (illegal: IllegalStateException) {
                        publish(Label.OneTimeMessage(illegal.message ?: illegal.javaClass.name))
                    }
                }
            }
        }
    }

    companion object

}
