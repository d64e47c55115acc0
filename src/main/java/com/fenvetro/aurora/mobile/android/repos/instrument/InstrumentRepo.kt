package com.fenvetro.aurora.mobile.android.repos.instrument

import com.fenvetro.aurora.mobile.android.repos.instrument.converter.toData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.InstrumentSearchData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteRequestData
import com.fenvetro.aurora.mobile.android.utils.serialize
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolRequestTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.pipestone.api.util.StringListTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Instrument search and single quotes; each call opens its own subscription.
 */
class InstrumentRepo(private val instrumentsApi: InstrumentsApi) {

    /**
     * Instruments whose name or description holds the query; each new query is sent as a new
     * request on the same subscription.
     */
    fun searchInstruments(query: Flow<String>): Flow<List<InstrumentSearchData>> =
        instrumentsApi.findInstruments()
            .toFlow(query.map { InstrumentsRequestTO().apply { substring = it } })
            .map { response -> response.instruments.filterIsInstance<InstrumentTO>().map { it.toSearchData() } }

    /**
     * The instruments of the given symbols, as the server knows them.
     */
    fun searchInstruments(symbols: List<String>): Flow<List<InstrumentSearchData>> =
        instrumentsApi.instrumentsBySymbols()
            .requestFlow(GetInstrumentsBySymbolRequestTO().apply { setSymbols(StringListTO(symbols)) })
            .map { response -> response.instruments.filterIsInstance<InstrumentTO>().map { it.toSearchData() } }

    fun quotes(request: QuoteRequestData): Flow<QuoteData> =
        instrumentsApi.quote().requestFlow(request.toRequest()).map { it.quote.toData() }

    /** The instrument of a symbol, again with every quote the server sends for it. */
    fun getInstrument(symbol: String): Flow<InstrumentData> = quotes(QuoteRequestData(symbol)).map { it.instrument }

    private fun InstrumentTO.toSearchData() = InstrumentSearchData(symbol, name, description)
}

/**
 * A null quantity or lot size is sent as 0L, so the request never carries nulls.
 */
private fun QuoteRequestData.toRequest(): SingleQuoteRequestTO =
    SingleQuoteRequestTO(
        symbol,
        quantity?.serialize() ?: 0L,
        lotSize?.serialize() ?: 0L
    )
