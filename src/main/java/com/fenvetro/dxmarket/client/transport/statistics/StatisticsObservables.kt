/*
 * Supplies a stream of SymbolDetailsResultData for a given instrument symbol.
 */
package com.fenvetro.dxmarket.client.transport.statistics

import io.reactivex.Observable

interface StatisticsObservables {

    fun statisticsStateObservable(instrumentSymbol: String): Observable<SymbolDetailsResultData>
}
