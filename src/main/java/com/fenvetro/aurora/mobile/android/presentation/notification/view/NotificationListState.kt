/*
 * Keeps the displayed notification list in Compose state and swaps it in two steps: setList first
 * publishes incoming items flagged new, kept items, and outgoing items flagged removed, then 100
 * ms later clears the new flags and drops the removed ones. setList suspends until the second step
 * finishes, because that step runs inside coroutineScope.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.runtime.mutableStateOf
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationListState {

    private val listState = mutableStateOf(listOf<NotificationItem>())
    val items: List<NotificationItem> get() = listState.value

    suspend fun setList(list: List<NotificationData>) {
        val copiedList = list.map { NotificationItem(it) }
        val currentItems = this.items

        val newElements = copiedList.filter { it !in currentItems }
        // Kept items are the existing instances, so their flags are rewritten in place; e.g.
        // current [A, B] and incoming [B, C] publish [C, B, A] with C new and A removed, then [C,
        // B].
        val similarElements = currentItems.filter { it in copiedList }
        val removedElements = currentItems.filter { it !in copiedList }

        newElements.forEach {
            it.isNew = true
            it.isRemoved = false
        }
        similarElements.forEach {
            it.isNew = false
            it.isRemoved = false
        }
        removedElements.forEach {
            it.isNew = false
            it.isRemoved = true
        }

        setItems(listOf(newElements, similarElements, removedElements).flatten())

        // Keep the new/removed flags visible briefly before clearing them
        coroutineScope {
            launch {
                delay(100L)
                items.forEach { if (newElements.contains(it)) it.isNew = false }
                items.toMutableList().apply { removeAll(removedElements) }.let { setItems(it) }
            }
        }
    }

    private fun setItems(items: List<NotificationItem>) {
        listState.value = items
    }

    companion object

}
