package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent as OrderSubmissionState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Feeds the order submission states into a [StateCollector] for as long as the calling coroutine runs.
 */
suspend fun collectStates(
        states: SharedFlow<OrderSubmissionState>,
        model: ModifyCashOrderViewModel
) {
    // A shared flow never completes, so this call returns only when the collecting coroutine is
    // cancelled.
    states.collect(StateCollector(model))
}
