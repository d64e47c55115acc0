/*
 * Binds the generic confirmation selector contract to chart-period row states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorExchange

interface ChartPeriodSelectorExchange : ConfirmationSelectorExchange<ChartPeriodItemVH.State>
