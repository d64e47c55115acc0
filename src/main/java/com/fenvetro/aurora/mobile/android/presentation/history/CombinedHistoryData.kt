/*
 * Builds the history screen data from an account, its trades and its orders. If the view model
 * already holds screen data, it updates a copy of that data; otherwise it creates fresh data.
 * Orders always pass through viewModel.mapOrders, while trades are stored as given.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData

private class CombinedHistoryData(
    private val viewModel: HistoryViewModel
) {

    suspend operator fun invoke(
        account: AccountData,
        trades: List<TradeHistoryData>,
        orders: List<OrderHistoryData>
    ): HistoryViewModel.Data {
        // A null result means no screen data is shown yet, which selects the fresh-data branch.
        val data = (viewModel.state.value as? ScreenViewModel.State.Data<*>)?.data as HistoryViewModel.Data?

        return if (data != null) {
            val current = (viewModel.state.value as? ScreenViewModel.State.Data<*>)?.data as HistoryViewModel.Data?
            data.copy(
                platformType = account.platformType,
                cashType = account.cashType,
                period = if (current!!.selectedTab == HistoryViewModel.Data.SelectedTab.Trades) {
                    viewModel.tradesPeriod.value
                } else {
                    viewModel.ordersPeriod.value
                },
                history = HistoryViewModel.History(
                    trades = trades,
                    orders = viewModel.mapOrders(orders)
                ),
            )
        } else {
            // On first load there is no selected tab to read, so the trades period is used.
            HistoryViewModel.Data(
                platformType = account.platformType,
                cashType = account.cashType,
                period = viewModel.tradesPeriod.value,
                history = HistoryViewModel.History(
                    trades = trades,
                    orders = viewModel.mapOrders(orders)
                )
            )
        }
    }
}
