/*
 * Extends the notification sender with a flow through which sent notifications are observed.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import kotlinx.coroutines.flow.Flow

interface NotificationChannel : NotificationSender {
    fun flow(): Flow<NotificationData>
}
