/*
 * Resolves a symbol to an Instrument by requesting its symbol details as a flow and mapping each
 * usable reply through the mapping registry. Replies whose quote or instrument equals the DEFAULT
 * placeholder are dropped. A reply whose instrument has a blank name ends the flow with
 * NoSuchElementException instead of being skipped.
 */
package com.fenvetro.aurora.mobile.common.data.instrument

import app.ui.InstrumentRepository
import app.ui.MappingRegistry
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal class InstrumentRepoImpl(private val instrumentsApi: InstrumentsApi, private val mapper: MappingRegistry) : InstrumentRepository {
    override fun getInstrument(symbol: String): Flow<Instrument> {
        // The request carries the symbol with AUTO range, AUTO period and a NaN quantity size.
        val requestSymbolDetails = SymbolDetailsParamsTO().apply {
            this.symbol = symbol
            range = ChartRangeEnum.AUTO
            period = ChartAggregationPeriodEnum.AUTO
            setQtySize(Double.NaN)
        }

        // Skip results that carry no quote or a quote without an instrument
        val flow = instrumentsApi.details().requestFlow(requestSymbolDetails).filter {
            it.quote != QuoteTO.DEFAULT && it.quote.instrument != InstrumentTO.DEFAULT
        }

        return flow
            .map { symbolDetails ->
                val instrumentTO = symbolDetails.quote.instrument.takeIf { it.name.isNotBlank() }
                val instrumentDetails = symbolDetails.instrumentDetails

                // The mapper gets the instrument plus its details as an extra keyed
                // "INSTRUMENT_DETAILS". A blank name makes instrumentTO null, so the elvis branch
                // throws and the collector sees an error.
                instrumentTO?.let<InstrumentTO, Instrument> {
                    mapper.map(instrumentTO, "INSTRUMENT_DETAILS" to instrumentDetails)
                } ?: throw NoSuchElementException("Could not resolve an Instrument with the symbol = $symbol")
            }
    }

}
