package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import app.ui.LoginErrorMapper
import app.NotificationBuilder
import app.NotificationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppNotificationChannel(
    private val coroutineScope: CoroutineScope,
    private val errorI18N: LoginErrorMapper,
    private val ctx: Context
) : NotificationChannel2 {

    private val sendEvents = MutableSharedFlow<NotificationData>()

    private val dismissEvents = MutableSharedFlow<(Int) -> Boolean>()

    override val sendFlow get() = sendEvents

    override val dismissFlow get() = dismissEvents

    override fun builder() = NotificationBuilder(ctx, errorI18N)

    override fun send(data: NotificationData) {
        // MutableSharedFlow with no replay or buffer suspends emit until collectors take it;
        // launching keeps send non-blocking, but events emitted with no collector are lost.
        coroutineScope.launch { sendEvents.emit(data) }
    }

    override fun dismiss(predicate: (Int) -> Boolean) {
        // Same delivery rule as send; each predicate decides by notification id which
        // notifications to dismiss.
        coroutineScope.launch { dismissEvents.emit(predicate) }
    }
}
