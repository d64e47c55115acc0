/*
 * Flow collector adapter that turns each view-model period into a repository HistoryPeriod with
 * toHistoryPeriod and emits it to the wrapped collector.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod

import kotlinx.coroutines.flow.FlowCollector

internal class PeriodMapCollectorOne(
    private val collector: FlowCollector<HistoryPeriod>
) : FlowCollector<HistoryViewModel.Period> {

    override suspend fun emit(value: HistoryViewModel.Period) {
        collector.emit(value.toHistoryPeriod())
    }
}
