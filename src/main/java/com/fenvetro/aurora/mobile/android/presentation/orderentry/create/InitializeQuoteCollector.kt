/*
 * Turns each incoming quote into refresh inputs on the view model's inputs flow, so every quote
 * received triggers order-entry refreshes.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeQuoteCollector(
    private val model: CreateCashOrderViewModel,
) : FlowCollector<QuoteData> {
    // Each quote pushes a refresh input, then a second one 100 ms later.
    override suspend fun emit(value: QuoteData) {
        model.inputs.emit(OrderEntryInputs.Refresh())
        // Because emit suspends here, the flow feeding this collector cannot deliver its next
        // quote until the second refresh has been pushed.
        delay(100)
        model.inputs.emit(OrderEntryInputs.Refresh())
    }
}
