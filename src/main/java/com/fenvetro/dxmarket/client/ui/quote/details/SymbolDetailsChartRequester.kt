package com.fenvetro.dxmarket.client.ui.quote.details

import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.pipestone.client.api.feeds.Feed as SymbolFeed
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO
import com.fenvetro.pipestone.common.api.Decimal
import com.fenvetro.pipestone.api.util.ListTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SymbolDetailsChartRequester(
    val feed: SymbolFeed<SymbolDetailsParamsTO, SymbolDetailsResultTO>,
    private val settingsRepo: SettingsRepo? = null,
) : ChartRequester {

    /**
     * One instance is reused and overwritten by every request, so each call sends a clone rather
     * than this object to the feed.
     */
    private val detailsParams = SymbolDetailsParamsTO()

    /**
     * Sends a copy of the symbol details parameters for the given instrument, range, period and studies to the feed.
     */
    override fun request(
        instrument: InstrumentTO, range: ChartRangeEnum, aggregationPeriod: ChartAggregationPeriodEnum,
        studies: ListTO<StudyDescriptionTO>,
    ) {
        detailsParams.symbol = instrument.symbol
        detailsParams.range = range
        detailsParams.period = aggregationPeriod
        detailsParams.studies = studies
        // Blocks until the one-click trading setting has been read
        if (settingsRepo != null &&
            runBlocking { settingsRepo.oneClickTrading.get().first() }) {
            // qtySize is set only when one-click trading is on and is never reset, so it stays 1
            // on later requests from this requester.
            detailsParams.qtySize = Decimal.compose(1.0)
        }
        // Cloning after all fields are set means later changes to detailsParams do not reach a
        // request already handed to the feed.
        val detailsParams1 = detailsParams.clone() as SymbolDetailsParamsTO
        feed.subscribe(detailsParams1)
    }
}
