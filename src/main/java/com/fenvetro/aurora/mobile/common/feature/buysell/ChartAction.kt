package com.fenvetro.aurora.mobile.common.feature.buysell

import app.ui.Quote
import com.fenvetro.aurora.mobile.model.instrument.Instrument

/**
 * What the buy/sell executor hands its reducer: the instrument as it loads and each new quote.
 */
sealed interface ChartAction {
    data class InstrumentLoaded(val instrument: Instrument) : ChartAction

    data class QuoteUpdated(val quote: Quote) : ChartAction
}
