package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

/**
 * Decides how notifications are queued; notificationQueue picks the buffer setup from this value.
 */
enum class NotificationQueuePolicy {

    /**
     * In this mode, each notification will exist for the full duration specified in the [NotificationData] model.
     * A new notification won't be shown until the oldest notification is dismissed or 'dismiss' API is called.
     */
    FULL_LENGTH
}
