/*
 * Shows notifications from a channel as an animated list. NotificationDisplay creates a
 * controller, keeps its dismiss function and copies each list its flow emits into state;
 * NotificationList rebuilds its own list state from that. A card's dismiss marks its row as
 * dismissing, which hides it, then hands its data to the controller.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationControllerFactory
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationItem
import com.fenvetro.aurora.mobile.android.presentation.notification.view.queue.NotificationQueuePolicy

@Composable
fun NotificationDisplay(
    channel: NotificationChannel,
    queueSize: Int = 3,
    queuePolicy: NotificationQueuePolicy? = NotificationQueuePolicy.FULL_LENGTH,
) {
    val notifications = remember { mutableStateOf(emptyList<NotificationItem>()) }
    // Starts as a no-op, so a dismissal before the controller exists does nothing; the effect
    // below replaces it.
    val dismiss = remember { mutableStateOf<(NotificationData) -> Unit>({}) }
    // Keyed on all three arguments, so changing any of them cancels the old collection and builds
    // a fresh controller.
    LaunchedEffect(channel, queueSize, queuePolicy) {
        val controller = NotificationControllerFactory.create(
            channel = channel,
            queuePolicy = queuePolicy,
            queueSize = queueSize
        )

        dismiss.value = controller::dismiss

        // collect suspends for as long as the flow runs, so it must come after the dismiss
        // assignment above.
        controller.notificationFlow().collect { items ->
            notifications.value = items
        }
    }

    NotificationList(
        notifications.value,
        remember<(NotificationData) -> Unit> { { data -> dismiss.value(data) } },
    )
}

@Composable
private fun NotificationList(
    list: List<NotificationItem>,
    onDismiss: (NotificationData) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        val state = remember { NotificationListState() }
        // Re-runs whenever a new list instance arrives, passing only the data to the state object.
        LaunchedEffect(list) { state.setList(list.map { it.data }) }
        LazyColumn {
            val items = state.items
            item {
            }
            items(
                items.size,
                key = { i -> items[i].data.hashCode() },
            ) { i ->
                val item = items[i]
                AnimatedVisibility(
                    visible = !item.isDismissing && !item.isExpired,
                    enter = expandVertically(),
                    exit = slideOut(targetOffset = SlideOffsetProvider),
                ) {
                    NotificationCard(
                        data = item.data,
                        isHeader = i == 0,
                        onDismiss = {
                            item.isDismissing = true
                            onDismiss(item.data)
                        },
                    )
                }
            }
        }
    }
}
