/*
 * Implements the contract by keeping the ChartDataHolder given to the constructor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder

class PaletteConfirmationExchangeImpl(
    override val chartDataHolder: ChartDataHolder
) : PaletteConfirmationExchange
