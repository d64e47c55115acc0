/*
 * Decides which single snackbar message is on screen. Ordinary messages go into a priority queue,
 * while validation messages are kept per field and replaced or removed by hide messages. Each
 * change and each dismissal calls invalidate, which shows the queue head, otherwise the first
 * validation message, and hides the bar when both are empty.
 */
package com.fenvetro.dxmarket.client.ui.message.snackbar

import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideAllValidationMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideValidationMessage
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarValidationMessage
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.util.PriorityQueue
import java.util.Queue

class SnackbarMessageDelegateImpl(
    snackbarFactory: SnackbarFactory
) : SnackbarMessageDelegate {

    /**
     * Only ordinary messages leave a container here; validation messages stay in their map until a
     * hide message removes them. The lambda reads snackbarsQueue only when called, after
     * construction.
     */
    private val view: SnackbarView = SnackbarViewImpl(snackbarFactory) { message, reason ->
        // unless replaced by a consecutive snackbar - remove it from queue
        if (reason != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE) snackbarsQueue.remove(message)
        invalidate()
    }
    /**
     * The comparator orders priorities ascending, so peek returns the lowest value: with
     * priorities 5 and 1 queued, 1 is shown.
     */
    private val snackbarsQueue: Queue<MessageDisplayer.Message.SnackbarMessage> = PriorityQueue(
        8
    ) { a, b -> a.priority.compareTo(b.priority) }
    /**
     * A later message for the same field overwrites the earlier one and keeps its insertion
     * position in this LinkedHashMap.
     */
    private val validationQueue: MutableMap<Any, SnackbarValidationMessage> = mutableMapOf()

    private fun schedule(message: MessageDisplayer.Message.SnackbarMessage) {
        when (message) {
            is SnackbarValidationMessage -> validationQueue[message.field] = message
            is SnackbarHideValidationMessage -> validationQueue.remove(message.field)
            is SnackbarHideAllValidationMessage -> validationQueue.clear()
            else -> snackbarsQueue.offer(message)
        }
        invalidate()
    }

    /**
     * Queued messages always win over validation messages.
     */
    private fun invalidate() {
        (snackbarsQueue.peek()
            ?: validationQueue.values.firstOrNull())
                ?.let { message ->
                    view.show(message)
                }
            ?: view.hide()
    }

    override fun show(message: MessageDisplayer.Message.SnackbarMessage) = schedule(message)

}
