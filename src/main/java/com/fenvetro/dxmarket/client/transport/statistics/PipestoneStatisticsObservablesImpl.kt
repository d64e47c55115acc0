/*
 * Streams per-instrument statistics from Pipestone. Each call builds a feed id from the symbol
 * detail provider and the symbol, fetches that feed from the client and converts each result to
 * SymbolDetailsResultData.
 */
package com.fenvetro.dxmarket.client.transport.statistics

import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.client.api.feeds.FeedId
import com.fenvetro.pipestone.client.session.PipestoneClient
import com.fenvetro.pipestone.common.api.TypeProvider

import io.reactivex.Observable

class PipestoneStatisticsObservablesImpl(private val client: PipestoneClient) :

    StatisticsObservables {

    override fun statisticsStateObservable(instrumentSymbol: String): Observable<SymbolDetailsResultData> {
        val symbolDetailProvider: TypeProvider<SymbolDetailsParamsTO, SymbolDetailsResultTO> = SymbolDetailProvider.INSTANCE
        // The feed key embeds the symbol, so "EURUSD" gives chart_details_EURUSD and each
        // instrument gets its own feed id.
        val chartDetailsFeedId = FeedId(
            symbolDetailProvider,
            "chart_details_$instrumentSymbol"
        )
        return client.getFeed(chartDetailsFeedId)
            .asDataObservable()
            .map { it.toData() }
    }
}
