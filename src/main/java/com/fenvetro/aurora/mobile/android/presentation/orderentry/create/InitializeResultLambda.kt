/*
 * Starts event handling from a coroutine scope: invoking it on a scope collects the results flow
 * into a ResultStateCollector built around the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InitializeResultLambda(
    private val results: MutableSharedFlow<OrderEntryEvent>,
    private val model: CreateCashOrderViewModel
) {
    // Collecting a shared flow never completes.
    suspend operator fun CoroutineScope.invoke() {
        with(results) { collect(ResultStateCollector(model)) }
    }
}
