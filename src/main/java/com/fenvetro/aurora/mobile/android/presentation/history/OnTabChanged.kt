package com.fenvetro.aurora.mobile.android.presentation.history

internal fun HistoryViewModel.onTabChanged(data: HistoryViewModel.Data, tab: HistoryViewModel.Data.SelectedTab): HistoryViewModel.Data {
    // restore the period that was chosen for the tab
    val tabPeriod = if (tab == HistoryViewModel.Data.SelectedTab.Trades) tradesPeriod.value else ordersPeriod.value
    // Only the period and tab are replaced; the custom dates are kept.
    return data.copy(selectedPeriod = tabPeriod, selectedTab = tab)
}
