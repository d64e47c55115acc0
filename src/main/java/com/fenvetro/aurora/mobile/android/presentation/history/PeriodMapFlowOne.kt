/*
 * Flow of repository HistoryPeriod values built from a flow of view-model periods. Collecting it
 * collects the source flow through PeriodMapCollectorOne, which converts each value.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.repos.history.model.HistoryPeriod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class PeriodMapFlowOne(
    private val flow: Flow<HistoryViewModel.Period>
) : Flow<HistoryPeriod> {

    override suspend fun collect(collector: FlowCollector<HistoryPeriod>) {
        // Each call to collect starts a new collection of the source flow.
        flow.collect(PeriodMapCollectorOne(collector))
    }
}
