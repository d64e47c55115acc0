/*
 * Builds a NotificationQueue for a given policy. FULL_LENGTH, the only policy handled here, hands
 * all queueing to a NotificationBuffer and wraps that buffer in the NotificationQueue interface.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun notificationQueue(
    channel: NotificationChannel,
    policy: NotificationQueuePolicy,
    duration: (NotificationData) -> Long,
    maxNotifications: Int
): NotificationQueue = when (policy) {
    NotificationQueuePolicy.FULL_LENGTH -> {
        // The scope is built from the caller's coroutine context, which is why this function must
        // be suspend; anything the buffer launches in it shares the caller's Job and is cancelled
        // with it.
        val buffer = NotificationBuffer(
            channel = channel,
            coroutineScope = CoroutineScope(coroutineContext),
            maxVisibleNotifications = maxNotifications,
            durationMillis = duration
        )

        // Each member forwards to the same buffer instance, so the flow and both dismiss overloads
        // act on one shared queue.
        object : NotificationQueue {
            override val flow: Flow<List<NotificationData>> = buffer.flow
            override fun dismiss(data: NotificationData) = buffer.dismiss(data)
            override fun dismiss(predicate: (NotificationData) -> Boolean) = buffer.dismiss(predicate)
        }
    }
}
