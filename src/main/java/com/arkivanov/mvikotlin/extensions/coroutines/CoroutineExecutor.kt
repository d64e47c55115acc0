/*
 * Base executor that runs subclass logic in a coroutine scope, on the main dispatcher by default,
 * and reports results through callbacks supplied at init. Subclasses override executeIntent and
 * executeAction, then read state and emit actions, messages and labels through the helpers. Every
 * helper reads the stored callbacks, so init must come first. Dispose cancels the scope.
 */
package com.arkivanov.mvikotlin.extensions.coroutines

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.utils.internal.atomic
import com.arkivanov.mvikotlin.core.utils.internal.initialize
import com.arkivanov.mvikotlin.core.utils.internal.requireValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class CoroutineExecutor<in Intent : Any, in Action : Any, State: Any, in Message : Any, Label : Any>(
        mainContext: CoroutineContext = Dispatchers.Main
    ) : Executor<Intent, Action, State, Message, Label> {

    private val callbacks = atomic<Executor.Callbacks<State, Message, Action, Label>>()
    protected val scope = CoroutineScope(context = mainContext)

    override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks.initialize(value = callbacks)
    }

    override fun executeIntent(intent: Intent): Unit = Unit
    protected fun state(): State = callbacks.requireValue().state

    override fun executeAction(action: Action): Unit = Unit
    /**
     * Cancelling ends every coroutine launched in scope, so work started by subclasses stops on
     * dispose.
     */
    override fun dispose() { scope.cancel() }

    protected fun forward(action: Action) = callbacks.requireValue().onAction(action)
    fun dispatch(message: Message) = callbacks.requireValue().onMessage(message)
    protected fun publish(label: Label) = callbacks.requireValue().onLabel(label)
}
