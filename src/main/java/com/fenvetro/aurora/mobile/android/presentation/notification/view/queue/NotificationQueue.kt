/*
 * Contract for a notification queue: a flow of the current notification list, plus dismissal
 * either by instance or by predicate.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view.queue

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import kotlinx.coroutines.flow.Flow

internal interface NotificationQueue {

    val flow: Flow<List<NotificationData>>

    fun dismiss(data: NotificationData)

    fun dismiss(predicate: (NotificationData) -> Boolean)
}
