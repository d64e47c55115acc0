/*
 * Reacts to order-entry events by updating the view model's Data through copies and then,
 * depending on the event, closing the screen, sending an error notification, setting an error or
 * marking the content as changed. emit forwards each event to onResult, which picks a branch by
 * event type. The three helpers differ only in the isContentChanged value they write.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent
import kotlinx.coroutines.flow.FlowCollector

class ResultStateCollector(private val model: CreateCashOrderViewModel): FlowCollector<OrderEntryEvent> {
    override suspend fun emit(value: OrderEntryEvent) {
        onResult(value)
    }

    private suspend fun onResult(result: OrderEntryEvent) {
        when (result) {
            is OrderEntryEvent.Finished -> {
                // The flag is cleared before finish is called, so the Data update lands before the
                // Close navigation is requested.
                model.updateData { clearDataState(it) }
                model.finish(CreateCashOrderViewModel.Navigation.Close)
            }

            is OrderEntryEvent.IssueFailed -> {
                model.updateData { resetDataState(it) }

                // A notification is sent only when the throwable and its message are both
                // non-null; otherwise the reset happens with no message.
                result.throwable?.message?.let { model.notificationSender.error(it) }
            }
            is OrderEntryEvent.ModelInitializationFailed -> {
                // The message may be null; it is carried into the repo's initialization exception
                // unchanged.
                val s = result.error.message
                model.setError(OrderEntryRepo.OrderEntryInitializationException(s))
            }

            is OrderEntryEvent.ProcessingOrder -> {
                model.updateData { markDataReady(it) }
            }
        }
    }

    private fun clearDataState(it: CreateCashOrderViewModel.Data) = it.copy(
        isContentChanged = false
    )

    private fun resetDataState(it: CreateCashOrderViewModel.Data) = it.copy(
        isContentChanged = false
    )

    private fun markDataReady(it: CreateCashOrderViewModel.Data) = it.copy(
        isContentChanged = true
    )
}
