/*
 * Handles Firebase Messaging callbacks. A new token starts a coroutine that waits for the first
 * Connected state and then asks PushTokenInteractor to register. Each incoming message with a body
 * is posted as a notification on the "push" channel. The coroutines run in a scope owned by the
 * service, which onDestroy cancels.
 */
package com.fenvetro.aurora.mobile.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Receives the push token and the pushes from Firebase Messaging. A new token is sent to the
 * server once the connection is up; a push is shown as a system notification.
 */
@AndroidEntryPoint
class FirebasePushService : Hilt_FirebasePushService() {

    @Inject
    lateinit var pushInteractor: PushTokenInteractor

    @Inject
    lateinit var connectionStateAware: ConnectionStateAware

    private val logger = LoggerFactory.create("FirebasePushService")

    /**
     * SupervisorJob keeps one failed registration from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        scope.launch {
            // Suspends until the connection is up; if the service is destroyed first, the wait is
            // cancelled and nothing is registered.
            connectionStateAware.state().first { it is Connected }
            try {
                pushInteractor.registerPushToken()
            } catch (e: Exception) {
                // A failure is only logged; the registration is not retried here.
                logger.e("Cannot register the new push token", e)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"]
        // The notification payload takes precedence over the data map. With no body in either, the
        // message is dropped; the title may stay null.
        val body = message.notification?.body ?: message.data["body"] ?: return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Called on every message; creating a channel whose id already exists leaves that channel
        // in place.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        // The id comes from the hash of the message id, so a repeated message id replaces its
        // notification, and messages without an id all share id 0.
        manager.notify(message.messageId?.hashCode() ?: 0, notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "push"
    }
}
