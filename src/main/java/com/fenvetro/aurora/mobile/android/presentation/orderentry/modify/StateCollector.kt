/*
 * Turns each emitted order submission state into an update on the view model. handleState picks
 * the action: it changes the isOrderBeingIssued flag in Data through reducers handed to
 * applyReducer, sends failures to the notification sender or setError, and navigates back once the
 * order is finished. Each of the three reducers returns a copy of Data in which only that flag
 * differs.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent as OrderSubmissionState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reflects each order submission state in the screen data, notifications and navigation.
 */
class StateCollector(
        private val model: ModifyCashOrderViewModel
) : FlowCollector<OrderSubmissionState> {
    override suspend fun emit(value: OrderSubmissionState) {
        return this.handleState(value)
    }

    suspend fun handleState(state: OrderSubmissionState) {
        when (state) {
            is OrderSubmissionState.IssueFailed -> {
                reduce(::clearProgress)
                // An error notification is sent only when the throwable and its message are both
                // non-null; in every other case the flag is cleared without one.
                state.throwable?.message?.let {
                    this.model.notificationSender.error(it)
                }
            }
            is OrderSubmissionState.ModelInitializationFailed -> {
                // Only the error's message goes into the exception, and the progress flag stays as
                // it was.
                val exception = OrderEntryRepo.OrderEntryInitializationException(
                        state.error.message)
                this.model.setError(exception)
            }
            is OrderSubmissionState.ProcessingOrder -> reduce(::showProgress)
            is OrderSubmissionState.Finished -> {
                // The flag is cleared before finish runs.
                reduce(::dismissProgress)
                this.model.finish(ModifyCashOrderViewModel.Navigation.Back)
            }
        }
    }

    fun reduce(reducer: (Data) -> (Data)) {
        this.model.applyReducer(reducer);
    }

    fun clearProgress(s: Data): Data {
        return s.copy(isOrderBeingIssued = false)
    }

    fun showProgress(s: Data): Data {
        return s.copy(isOrderBeingIssued = true)
    }

    fun dismissProgress(s: Data): Data {
        return s.copy(isOrderBeingIssued = false)
    }
}
