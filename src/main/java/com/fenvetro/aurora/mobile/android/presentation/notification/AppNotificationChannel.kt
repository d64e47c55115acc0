/*
 * Turns errors and string resource ids into notification data and publishes it, along with dismiss
 * predicates, on two shared flows. Every helper routes through send, which emits on the given
 * coroutine scope rather than in the caller.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppNotificationChannel(
    private val coroutineScope: CoroutineScope,
    private val errorI18N: ErrorI18n,
    private val ctx: Context
) : NotificationChannel {

    /**
     * There is no replay buffer, so an event emitted while nothing collects is lost and later
     * collectors see only new events.
     */
    private val sendEvents = MutableSharedFlow<NotificationData>()

    private val dismissEvents = MutableSharedFlow<(NotificationData) -> Boolean>()

    override fun flow(): Flow<NotificationData> = sendEvents

    override fun dismisses(): Flow<(NotificationData) -> Boolean> = dismissEvents

    override fun error(e: Throwable) {
        val (title, description) = errorI18N.map(e)
        // If the mapper gives no description, the title moves into the description and the title
        // becomes null; for example, (t, null) becomes title null and description t.
        send(NotificationData(type = NotificationType.ERROR, title = description?.let { title }, description = description ?: title))
    }

    override fun info(description: Int, title: Int?, key: Any?) =
        send(NotificationData(key, NotificationType.COMMON, title?.let(ctx::getString), ctx.getString(description)))

    override fun error(description: Int, title: Int?, key: Any?) =
        send(NotificationData(key, NotificationType.ERROR, title?.let(ctx::getString), ctx.getString(description)))

    override fun validation(description: Int, title: Int?, key: Any?) =
        send(NotificationData(key, NotificationType.VALIDATION, title?.let(ctx::getString), ctx.getString(description)))

    override fun send(data: NotificationData) {
        // Emitting in a launched coroutine keeps send from suspending its caller while collectors
        // are slow.
        coroutineScope.launch { sendEvents.emit(data) }
    }

    override fun dismiss(predicate: (NotificationData) -> Boolean) {
        coroutineScope.launch { dismissEvents.emit(predicate) }
    }
}
