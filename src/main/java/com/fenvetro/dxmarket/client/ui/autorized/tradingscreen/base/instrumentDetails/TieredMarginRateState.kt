/*
 * Pairs a text description with one margin rate value, as one immutable value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class TieredMarginRateState(
    val description: String,
    val marginRate: ClientDecimal,
)
