/*
 * Contract that only supplies a ChartDataHolder to its users.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder

interface PaletteConfirmationExchange {
    val chartDataHolder: ChartDataHolder
}
