/*
 * Narrows the generic confirmation selector to chart-type rows and adds no members.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorExchange

interface ChartTypeSelectorExchange : ConfirmationSelectorExchange<ChartTypeItemVH.State> {

}
