/*
 * Limits notifications from the channel so that at most maxVisibleNotifications are shown at once,
 * and publishes each change of the shown set as a list on flow. Arrivals go to the waiting list,
 * processPending moves them into active while slots are free, and each active entry starts a timer
 * that removes it after durationMillis unless its duration is INDEFINITE. Expiry and dismissal
 * both call processPending again, so a freed slot is refilled from the head of waiting. Entries
 * that share a non-null key replace each other in both lists.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDuration
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationBuffer(
    private val channel: NotificationChannel,
    coroutineScope: CoroutineScope,
    maxVisibleNotifications: Int,
    private val durationMillis: (NotificationData) -> Long,
) {

    private val scope = coroutineScope
    private val maxConcurrent = maxVisibleNotifications

    /**
     * Conflated, so a slow collector sees only the newest snapshot of active and never a backlog.
     */
    private val _requests = Channel<List<NotificationData>>(Channel.CONFLATED)
    val flow: Flow<List<NotificationData>> = _requests.receiveAsFlow()

    private val waiting = mutableListOf<NotificationData>()
    private val active = ConcurrentLinkedQueue<NotificationData>()

    init {
        startNotificationCollector()
        startDismissCollector()
    }

    private fun startNotificationCollector() {
        scope.launch {
            // An arrival drops any waiting entry with the same non-null key and joins the tail, so
            // a repeated key moves to the back with its newest content.
            channel.flow().collect { data ->
                waiting.removeMatching { data.isSameKey(it) }
                waiting.add(data)
                processPending()
            }
        }
    }

    private fun startDismissCollector() {
        scope.launch {
            channel.dismisses().collect(this@NotificationBuffer::dismiss)
        }
    }

    private fun NotificationData.isSameKey(other: NotificationData): Boolean =
        isKeyToBeRemoved(other)

    /**
     * A null key on other never matches, so keyless entries never replace each other.
     */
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
        // Removes every entry sharing item's key, and falls back to equality removal when the key
        // is null or nothing matched.
        if (!removeSameKey(item)) remove(item)
    }

    private fun enqueueActive(
        item: NotificationData,
        onDone: () -> Unit,
    ) {
        active.removeMatching { item.isSameKey(it) }
        active.add(item)

        scope.launch {
            _requests.send(active.toList())

            val timeout = durationMillis(item)
            // Infinite notifications stay until they are dismissed explicitly
            if (timeout == NotificationDuration.INDEFINITE) return@launch

            delay(timeout)
            // Removes this item only: one replaced by a newer one of its key, or dismissed, has
            // left already and its slot was handed on.
            if (!active.remove(item)) return@launch
            _requests.send(active.toList())
            onDone()
        }
    }

    private fun processPending() {
        // E.g. with a limit of 3, 2 active entries and 4 waiting entries with distinct keys, one
        // entry moves to active and 3 stay waiting.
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

    /**
     * Unlike the single-item form, this removes every entry the predicate matches, whatever its
     * key.
     */
    fun dismiss(predicate: (NotificationData) -> Boolean) {
        active.removeMatching(predicate)
        waiting.removeMatching(predicate)
        scope.launch {
            _requests.send(active.toList())
            processPending()
        }
    }
}
