package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the screens' stores run: the main thread. */
object UiDispatchers {
    val main: CoroutineContext get() = Dispatchers.Main
}
