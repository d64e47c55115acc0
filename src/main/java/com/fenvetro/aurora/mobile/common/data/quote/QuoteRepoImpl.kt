/*
 * Fetches the current quote for one symbol from the instruments API and converts it into the app's
 * Quote model through the mapping registry.
 */
package com.fenvetro.aurora.mobile.common.data.quote

import app.ui.MappingRegistry
import app.ui.Quote
import app.ui.QuoteRepository
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class QuoteRepoImpl(
    private val api: InstrumentsApi,
    private val mapper: MappingRegistry
) : QuoteRepository {
    /**
     * Each response from requestFlow is cast to SingleQuoteResponseTO, so any other response type
     * throws ClassCastException; its quote is then mapped to Quote.
     */
    override fun getQuote(symbol: String): Flow<Quote> = api
        .quote()
        .requestFlow(
            SingleQuoteRequestTO().apply {
                this.symbol = symbol
            }
        )
        .map { mapper.map<QuoteTO, Quote>((it as SingleQuoteResponseTO).quote) }
}
