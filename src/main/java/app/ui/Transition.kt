package app.ui

/**
 * How a child screen hands its closing event to the one that hosts it.
 */
interface Transition<in E> {
    fun close(event: E)
}

/**
 * A transition that passes each event to the given consumer.
 */
class EventConsumer<in E>(private val consumer: (E) -> Unit) : Transition<E> {
    override fun close(event: E) {
        consumer(event)
    }
}
