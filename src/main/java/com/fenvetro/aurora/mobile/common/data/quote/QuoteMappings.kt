package com.fenvetro.aurora.mobile.common.data.quote

import app.ui.Quote
import app.ui.mapping
import app.ui.toAmount
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/** A quote's bid, ask, spread and last price. */
internal fun quoteMapping() = mapping(QuoteTO::class, Quote::class) { _, quote ->
    Quote(quote.bid.toAmount(), quote.ask.toAmount(), quote.spread.toAmount(), quote.last.toAmount())
}
