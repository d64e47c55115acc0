/*
 * Declares two streams of mini-chart data lists, one wrapped in DataState and one plain.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.transport.base.DataState

import io.reactivex.Observable

interface WatchlistObservables {
    fun watchlistDataObservable(): Observable<DataState<List<MiniChartData>>>
    fun watchlistChartObservable(): Observable<List<MiniChartData>>
}
