package com.fenvetro.aurora.mobile.android.presentation.notification

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationItem
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDuration
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueue
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueuePolicy
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.notificationQueue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Builds the controller NotificationDisplay collects: a queue over the channel that shows at most
 * queueSize notifications at once, each for the time its type gets.
 */
internal object NotificationControllerFactory {

    /**
     * Must be called from the coroutine that collects the controller: the queue lives in its
     * context and stops with it. Without a policy every notification is shown at once.
     */
    suspend fun create(
        channel: NotificationChannel,
        queuePolicy: NotificationQueuePolicy?,
        queueSize: Int,
    ): NotificationController = NotificationController(
        notificationQueue(
            channel = channel,
            policy = queuePolicy ?: NotificationQueuePolicy.FULL_LENGTH,
            duration = ::durationOf,
            maxNotifications = if (queuePolicy == null) Int.MAX_VALUE else queueSize,
        )
    )

    /**
     * Errors stay longer than plain messages; validation messages stay until their field is fixed
     * and they are dismissed by key.
     */
    private fun durationOf(data: NotificationData): Long = when (data.type) {
        NotificationType.COMMON -> NotificationDuration.SHORT
        NotificationType.ERROR -> NotificationDuration.LONG
        NotificationType.VALIDATION -> NotificationDuration.INDEFINITE
    }
}

internal class NotificationController(private val queue: NotificationQueue) {

    fun dismiss(data: NotificationData) = queue.dismiss(data)

    /** The notifications shown now, oldest first. */
    fun notificationFlow(): Flow<List<NotificationItem>> = queue.flow.map { list -> list.map(::NotificationItem) }
}
