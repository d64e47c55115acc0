package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import common.OrderEntryEvent
import kotlinx.coroutines.flow.FlowCollector

class ResultStateCollector(private val model: CreateCashOrderViewModel): FlowCollector<OrderEntryEvent> {
    override suspend fun emit(value: OrderEntryEvent) {
        onResult(value)
    }

    /**
     * Each event updates the view model's Data through transform. Only Completed triggers
     * navigation, and only Rejected is routed to handleError.
     */
    private suspend fun onResult(result: OrderEntryEvent) {
        when (result) {
            is OrderEntryEvent.Completed -> {
                // The state is cleared before Close is sent, so isContentChanged is already false
                // when the screen closes.
                model.transform { clearDataState(it) }
                model.performAction(CreateCashOrderViewModel.Navigation.Close)
            }

            is OrderEntryEvent.Failed -> {
                model.transform { resetDataState(it) }

                // A failure with no error, or an error with no message, resets the state but shows
                // no notification.
                result.error?.message?.let { model.notificationSender.notify(it) }
            }
            is OrderEntryEvent.Rejected -> {
                // The rejection reason's message is wrapped as an initialization exception, so it
                // is reported through the same path as setup errors.
                val s = result.reason.message
                model.handleError(OrderEntryRepo.OrderEntryInitializationException(s))
            }

            is OrderEntryEvent.Processing -> {
                model.transform { markDataReady(it) }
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
