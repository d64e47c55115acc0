/*
 * Contract for a screen flow that streams a Loading or QuoteDetails state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import io.reactivex.Observable

interface TradingScreenFlowModel {
	sealed class State {
		object Loading : State()
		
		object QuoteDetails : State()
	}
	
	val state: Observable<State>
}
