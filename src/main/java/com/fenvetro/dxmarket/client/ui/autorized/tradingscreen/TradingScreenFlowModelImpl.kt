/*
 * Maps responses from the symbol details feed to screen states: Loading while no response exists,
 * and QuoteDetails once one has arrived.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import com.fenvetro.dxmarket.client.extensions.FeedResponse
import com.fenvetro.dxmarket.client.extensions.asObservable
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.client.api.feeds.Feed

import io.reactivex.Observable

class TradingScreenFlowModelImpl(symbolDetailsFeed: Feed<SymbolDetailsParamsTO, SymbolDetailsResultTO>) :
	TradingScreenFlowModel {
	/**
	 * distinctUntilChanged drops repeated states, so later feed responses do not emit QuoteDetails
	 * again; only a switch between the two states emits.
	 */
	override val state: Observable<TradingScreenFlowModel.State> =
		symbolDetailsFeed
			.asObservable()
			.map<TradingScreenFlowModel.State> { response ->
				when (response) {
					is FeedResponse.NoResponseYet -> TradingScreenFlowModel.State.Loading
					is FeedResponse.HasResponse -> TradingScreenFlowModel.State.QuoteDetails
				}
			}
			.distinctUntilChanged()
}
