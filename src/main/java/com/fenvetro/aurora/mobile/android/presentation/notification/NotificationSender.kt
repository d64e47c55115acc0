/*
 * Declares how notifications are sent and dismissed. Each string-based convenience call builds a
 * NotificationData and hands it to send, while the resource-id overloads, error(Throwable),
 * dismiss and dismisses are left to implementations. Dismissals are requests made with a predicate
 * and published through dismisses.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import androidx.annotation.StringRes
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import kotlinx.coroutines.flow.Flow

interface NotificationSender {
    fun send(data: NotificationData)

    /**
     * Among the string overloads, only this one copies key into the notification, which is what a
     * key-based dismiss matches on.
     */
    fun validation(
        description: String,
        title: String? = null,
        key: Any? = null
    ) = send(NotificationData(key, NotificationType.VALIDATION, title, description))

    fun error(e: Throwable)

    fun info(description: String, title: String? = null, key: Any? = null) =
        send(NotificationData(title = title, description = description, type = NotificationType.COMMON))

    fun error(description: String, title: String? = null, key: Any? = null) =
        send(NotificationData(title = title, description = description, type = NotificationType.ERROR))

    fun info(
        @StringRes description: Int,
        @StringRes title: Int? = null,
        key: Any? = null
    )

    fun error(
        @StringRes description: Int,
        @StringRes title: Int? = null,
        key: Any? = null
    )

    fun validation(
        @StringRes description: Int,
        @StringRes title: Int? = null,
        key: Any? = null
    )

    /**
     * Takes a predicate rather than an id, so one call can remove many notifications, for example
     * all of type VALIDATION.
     */
    fun dismiss(predicate: (NotificationData) -> Boolean)

    fun dismisses(): Flow<(NotificationData) -> Boolean>
}

/** A notice that an action succeeded, shown as a common notification. */
fun NotificationSender.showSuccess(message: String) = info(message)

/**
 * Sends the message as an ERROR notification with no title and no key.
 */
fun NotificationSender.showError(message: String) = error(message)
