/*
 * Declares the navigation requests the quote details screen can make: closing itself, opening a
 * trade editor, showing position, net position or order details, opening studies, confirming
 * closes, and picking the chart type or period.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams

interface QuoteDetailsCoordinator {

    fun close()

    fun openTrade(params: OrderEditorParams)

    /**
     * Overload that needs only a symbol and a buy or sell flag instead of full editor params.
     */
    fun openTrade(
        symbol: String,
        isBuy: Boolean
    )

    fun openPositionDetails(
        accountId: Int,
        code: String,
        instrumentSymbol: String
    )

    fun openNetPositionDetails(
        accountId: Int,
        code: String,
        instrumentSymbol: String
    )

    fun openOrderDetails(
        orderId: String,
        orderGroupId: String,
        instrumentSymbol: String
    )

    fun openStudies(symbol: String)

    fun openCloseOrderConfirmation()

    fun openClosePositionConfirmation()

    fun openChartTypeSelector()

    fun openChartPeriodSelector()
}
