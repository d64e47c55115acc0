/*
 * Declares the streams an order editor reads: a request/response feed and a response stream for an
 * action on an instrument, that instrument's mini chart, an account by id, and a single position.
 * The position is found by account id, instrument symbol and position code together.
 * Implementations decide how each stream is built and shared.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.pipestone.client.api.feeds.Feed
import io.reactivex.Observable

interface OrderEditorObservables {

    fun orderEditorFeed(action: String, instrumentSymbol: String) : Feed<OrderEditorRequest, OrderEditorResponse>

    fun orderEditorObservable(action: String, instrumentSymbol: String) : Observable<OrderEditorResponse>

    fun miniChartObservable(action: String, instrumentSymbol: String) : Observable<MiniChartData>

    fun accountObservable(accountId: Int) : Observable<AccountData>

    fun positionObservable(accountId: Int, instrumentSymbol: String, positionCode: String) : Observable<PositionData>
}
