/*
 * Lets callers reach the view model's buildData through buildData2, which passes the parameters,
 * mini chart data and order data straight through and returns the resulting Data.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel.Data
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData
import app.ui.OrderEntryParameters
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData

/**
 * Exposes [ModifyCashOrderViewModel.buildData] as a suspending function of its three inputs.
 */
class InitializeBuildDataReference(
        private val receiver: ModifyCashOrderViewModel
) {
    suspend fun buildData2(
            parameters: OrderEntryParameters,
            chartData: MiniChartData,
            orderData: OrderEntryData
    ): Data {
        // Any suspension or failure comes from buildData; nothing else happens here.
        return this.receiver.buildData(parameters, chartData, orderData)
    }
}
