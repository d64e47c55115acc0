package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

import app.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationBuffer(
    private val channel: NotificationChannel2,
    private val scope: CoroutineScope,
    private val maxConcurrent: Int,
) {

    /**
     * Conflated, so a slow collector only sees the latest snapshot of active items, never a
     * backlog.
     */
    private val _requests = Channel<List<NotificationData>>(Channel.CONFLATED)
    val requestsFlow: Flow<List<NotificationData>> = _requests.receiveAsFlow()

    private val waiting = mutableListOf<NotificationData>()
    private val active = ConcurrentLinkedQueue<NotificationData>()

    init {
        startNotificationCollector()
        startDismissCollector()
    }

    private fun startNotificationCollector() {
        scope.launch {
            channel.notifications.collect { data ->
                waiting.removeMatching { data.isSameKey(it) }
                waiting.add(data)
                processPending()
            }
        }
    }

    private fun startDismissCollector() {
        scope.launch {
            channel.dismissals.collect(this@NotificationBuffer::dismiss)
        }
    }

    private fun NotificationData.isSameKey(other: NotificationData): Boolean =
        other.key == key

    private fun NotificationData.isKeyToBeRemoved(other: NotificationData): Boolean =
        other.key != null && other.key == key

    private fun MutableCollection<NotificationData>.removeMatching(predicate: (NotificationData) -> Boolean): Boolean =
        iterator().run {
            var removed = false
            while (hasNext()) {
                if (predicate(next())) {
                    remove()
                    removed = true
                }
            }
            removed
        }

    private fun MutableCollection<NotificationData>.removeSameKey(item: NotificationData) =
        removeMatching { item.isKeyToBeRemoved(it) }

    private fun MutableCollection<NotificationData>.removeEntry(item: NotificationData) {
        // Falls back to plain equality when no keyed match was removed, such as for a null key.
        if (!removeSameKey(item)) remove(item)
    }

    private fun enqueueActive(
        item: NotificationData,
        onDone: () -> Unit,
    ) {
        // Re-showing a key replaces its active entry instead of adding a duplicate slot.
        active.removeMatching { item.isSameKey(it) }
        active.add(item)

        scope.launch {
            _requests.send(active.toList())

            val timeout = item.timeout
            // Infinite notifications stay until they are dismissed explicitly
            if (timeout == Duration.INFINITE) return@launch

            delay(timeout)
            active.removeEntry(item)
            _requests.send(active.toList())
            // Frees the slot: processPending pulls waiting items until maxConcurrent are active
            // again.
            onDone()
        }
    }

    private fun processPending() {
        // With maxConcurrent at zero or below, nothing ever leaves waiting.
        while (active.size < maxConcurrent && waiting.isNotEmpty()) {
            val next = waiting.removeAt(0)
            enqueueActive(next) { processPending() }
        }
    }

    fun dismiss(item: NotificationData) {
        active.removeEntry(item)
        waiting.removeEntry(item)
        scope.launch {
            _requests.send(active.toList())
            processPending()
        }
    }

    fun dismiss(predicate: (NotificationData) -> Boolean) {
        active.removeMatching(predicate)
        waiting.removeMatching(predicate)
        scope.launch {
            _requests.send(active.toList())
            processPending()
        }
    }
}
