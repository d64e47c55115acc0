/*
 * Holds fixed sample data for chart previews: one instrument object shared by both the quote and
 * the chart, so both describe the same symbol.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.chart

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.common.api.Decimal

internal object Preview {

    private val instrumentTO = InstrumentTO().apply {
        symbol = "BTC/USD"
        name = "BTCUSD"
        description = "Bitcoin vs. United States Dollar"
    }

    /**
     * Bid, ask and last are equal and every direction is UP, which gives a static quote with zero
     * spread.
     */
    val quoteTO = QuoteTO().apply {
        instrument = instrumentTO
        bidDirection = QuoteDirection.UP
        askDirection = QuoteDirection.UP
        lastDirection = QuoteDirection.UP
        bid = Decimal.compose(17141.56)
        ask = Decimal.compose(17141.56)
        last = Decimal.compose(17141.56)
    }

    val chartTO = ChartTO().apply {
        instrument = instrumentTO
    }

}
