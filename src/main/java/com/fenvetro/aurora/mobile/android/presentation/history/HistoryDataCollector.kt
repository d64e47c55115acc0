/*
 * Flow collector that passes each emitted history data value to the view model's data method, in
 * arrival order.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import kotlinx.coroutines.flow.FlowCollector

private class HistoryDataCollector(
    private val viewModel: HistoryViewModel
) : FlowCollector<HistoryViewModel.Data> {

    override suspend fun emit(value: HistoryViewModel.Data) {
        viewModel.data(value)
    }
}
