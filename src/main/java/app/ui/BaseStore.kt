package app.ui

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.CoroutineContext

/**
 * The executor the common features' stores are built with: intents from the screen, commands
 * from the store's bootstrapper, messages to the reducer and effects (labels) to the screen, all
 * run on [main].
 */
abstract class BaseStore<Intent : Any, Command : Any, State : Any, Message : Any, Effect : Any>(
    main: CoroutineContext,
) : CoroutineExecutor<Intent, Command, State, Message, Effect>(main) {

    /** The store's current state. */
    protected val state: State get() = state()

    override fun executeAction(action: Command) = executeCommand(action)

    open fun executeCommand(command: Command) {}

    protected fun postEffect(effect: Effect) = publish(effect)
}
