/*
 * Drives an AppNotificationChannel built by its factory and reads what a controller with a queue
 * of one is showing, using the virtual clock of runTest to move past the SHORT and LONG durations.
 * Each test builds the channel on backgroundScope and calls showingOneAtATime before sending
 * anything, so the collector is already subscribed. After each send, dismiss or time step,
 * runCurrent runs the pending coroutines, and only then is shown() read. The tests check three
 * things: which message holds the single slot, when that slot passes on, and what removes it.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType
import com.fenvetro.aurora.mobile.android.presentation.notification.view.NotificationDuration
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueuePolicy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * In-app notifications: what the app's channel sends is shown queueSize at a time, a
 * message gives its place to the next when its time is up, and a validation message stays until
 * it is dismissed by its key.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationQueueTest {
    /**
     * Robolectric's application context, passed to both the channel and ErrorI18NImpl.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun showsQueueSizeAtOnceAndKeepsValidationUntilDismissed() = runTest {
        // runTest cancels backgroundScope when the test body ends, so the channel's long-lived
        // coroutines do not keep the test waiting for them.
        val channel = AppNotificationChannel_Factory.newInstance(backgroundScope, ErrorI18NImpl(context), context)
        val shown = showingOneAtATime(channel)

        channel.info("first")
        channel.validation("amount is too small", key = "amount")
        // Both sends reach the controller here; the validation message waits behind the info
        // message although it carries a key.
        runCurrent()
        assertEquals(listOf("first"), shown())

        // SHORT + 1 puts the clock just past the info message's time, so it gives up the slot to
        // the waiting validation message.
        advanceTimeBy(NotificationDuration.SHORT + 1)
        runCurrent()
        assertEquals(listOf("amount is too small"), shown())

        // Twice LONG still leaves the validation message shown, because it does not time out.
        advanceTimeBy(NotificationDuration.LONG * 2)
        runCurrent()
        assertEquals(listOf("amount is too small"), shown())

        // Dismissing by the key given at send time empties the slot, since nothing else is
        // waiting.
        channel.dismiss { it.key == "amount" }
        runCurrent()
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun keylessMessagesEachGetTheirTurn() = runTest {
        val channel = AppNotificationChannel_Factory.newInstance(backgroundScope, ErrorI18NImpl(context), context)
        val shown = showingOneAtATime(channel)

        channel.info("first")
        channel.info("second")
        channel.info("third")
        runCurrent()
        assertEquals(listOf("first"), shown())

        advanceTimeBy(NotificationDuration.SHORT + 1)
        runCurrent()
        assertEquals(listOf("second"), shown())
    }

    @Test
    fun messageSentAgainAfterItsDismissKeepsItsFullTime() = runTest {
        val channel = AppNotificationChannel_Factory.newInstance(backgroundScope, ErrorI18NImpl(context), context)
        val shown = showingOneAtATime(channel)

        channel.send(NotificationData("saved", NotificationType.COMMON, null, "first"))
        runCurrent()
        advanceTimeBy(NotificationDuration.SHORT / 2)
        channel.dismiss { it.key == "saved" }
        runCurrent()
        channel.send(NotificationData("saved", NotificationType.COMMON, null, "again"))
        runCurrent()
        assertEquals(listOf("again"), shown())

        // The clock now stands SHORT + 1 after the first send but only SHORT/2 + 1 after the
        // resend, so "again" still showing proves that its time restarted.
        advanceTimeBy(NotificationDuration.SHORT / 2 + 1)
        runCurrent()
        assertEquals(listOf("again"), shown())
    }

    /** Collects the descriptions the channel's queue of one shows; the function reads the latest. */
    private fun TestScope.showingOneAtATime(channel: AppNotificationChannel): () -> List<String> {
        // The collector writes this value and the returned lambda reads it; both run on the test's
        // single-threaded scheduler.
        var shown = emptyList<String>()
        backgroundScope.launch {
            // A queue size of 1 lets one message show at a time; each emission is the whole list
            // of shown items, mapped to their descriptions.
            NotificationControllerFactory.create(channel, NotificationQueuePolicy.FULL_LENGTH, queueSize = 1)
                .notificationFlow()
                .collect { items -> shown = items.map { it.data.description } }
        }
        // Runs the launch until it suspends in collect, so the first state is not missed.
        runCurrent()
        return { shown }
    }
}
