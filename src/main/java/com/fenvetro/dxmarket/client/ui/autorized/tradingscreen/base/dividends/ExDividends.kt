/*
 * Holds an ex-dividend date with a symbol's long and short adjustments; EMPTY stands for no data.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.NaN

import java.time.LocalDate

data class ExDividends(val date: LocalDate,
                       val symbol: String,
                       val longAdjustment: ClientDecimal,
                       val shortAdjustment: ClientDecimal) {
    // The date is ignored: only the symbol and adjustments decide emptiness.
    val isEmpty: Boolean
        get() = symbol.isEmpty() && longAdjustment == NaN && shortAdjustment == NaN

    val isNotEmpty: Boolean
        get() = !isEmpty

    companion object {
        /**
         * The date is read once, when the companion first loads, so it does not follow the current
         * day.
         */
        val EMPTY = ExDividends(LocalDate.now(), "", NaN, NaN)
    }
}
