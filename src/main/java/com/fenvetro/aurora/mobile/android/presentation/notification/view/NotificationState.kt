/*
 * Pairs one notification with two Compose-observable flags for its entering and exiting phases.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData

private data class NotificationState(
    val notificationData: NotificationData,
) {
    /**
     * Both flags are declared in the body, not the constructor, so the data class's equals,
     * hashCode and copy ignore them.
     */
    var isEntering by mutableStateOf(false)
    var isExiting by mutableStateOf(false)
}
