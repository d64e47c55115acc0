package com.fenvetro.aurora.mobile.android.presentation.notification.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A shown notification with the flags its row animates on. Equal when the data is the same
 * instance (NotificationData compares by identity); the flags are Compose state outside the
 * constructor, so they take no part in equality.
 */
data class NotificationItem(val data: NotificationData) {
    /** Just added to the list; cleared shortly after. */
    var isNew by mutableStateOf(false)

    /** Gone from the queue (timed out or dismissed there); the row leaves, then is dropped. */
    var isRemoved by mutableStateOf(false)

    /** Swiped away by the user; the row leaves at once, before the queue lets it go. */
    var isDismissing by mutableStateOf(false)

    /** The queue no longer holds it. */
    val isExpired: Boolean get() = isRemoved
}
