/*
 * Supplies the order editor's data streams by combining a Pipestone client's feeds with the
 * account and position streams passed in. The account and position lookups re-scan each emitted
 * list for the first matching item and wrap it in RxOptional before filterPresent. Order editor
 * feeds are addressed by the id "oe_<action>_<symbol>", and the mini chart stream joins a separate
 * feed keyed only by symbol with that same order editor feed. No state is kept here; each call
 * asks the client for the feed by id again.
 */
package com.fenvetro.dxmarket.client.transport.ordereditor

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.extensions.RxOptional
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.extensions.filterPresent
import com.fenvetro.dxmarket.client.transport.accounts.AccountObservables
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.transport.positions.PositionsObservables
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO
import com.fenvetro.pipestone.api.util.StringListTO
import com.fenvetro.pipestone.client.api.feeds.Feed
import com.fenvetro.pipestone.client.api.feeds.FeedId
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

class PipestoneOrderEditorObservables(
    private val client: PipestoneClient,
    private val positionsObservables: PositionsObservables,
    private val accountObservables: AccountObservables
) : OrderEditorObservables {
    /**
     * The match is on the account key's id only, so if the list holds duplicate ids the first one
     * wins, and the search is repeated for every emitted account list.
     */
    override fun accountObservable(accountId: Int): Observable<AccountData> =
        accountObservables.accountDataObservable.map { accounts ->
            RxOptional.of(accounts.firstOrNull { it.key.id == accountId })
        }.filterPresent()

    override fun positionObservable(
        accountId: Int,
        instrumentSymbol: String,
        positionCode: String
    ): Observable<PositionData> = positionsObservables.positionsObservable().map { positions ->
        RxOptional.of(positions.firstOrNull {
            // All three fields must match, so the same symbol and code on a different account is
            // not picked up.
            it.instrumentData.symbol == instrumentSymbol && it.accountId == accountId && it.code == positionCode
        })
    }.filterPresent()

    /**
     * The id matches the one built in orderEditorFeed and miniChartObservable; for action "buy"
     * and symbol "EURUSD" it is "oe_buy_EURUSD".
     */
    override fun orderEditorObservable(action: String, instrumentSymbol: String): Observable<OrderEditorResponse> = client.getFeed(
        FeedId<OrderEditorRequest, OrderEditorResponse>(OrderEditorRequestProvider.INSTANCE, "oe_${action}_$instrumentSymbol")
    ).asDataObservable()

    /**
     * Returns the feed itself rather than its data stream, so a caller can also send requests on
     * it.
     */
    override fun orderEditorFeed(action: String, instrumentSymbol: String): Feed<OrderEditorRequest, OrderEditorResponse> =
        client.getFeed(FeedId<OrderEditorRequest, OrderEditorResponse>(OrderEditorRequestProvider.INSTANCE, "oe_${action}_$instrumentSymbol"))

    override fun miniChartObservable(action: String, instrumentSymbol: String): Observable<MiniChartData> {
        // This key leaves out the action, so all actions for one symbol ask for the same id, e.g.
        // "oe_EURUSD", while the order editor feed below differs per action.
        val miniChartFeed = client.getFeed(FeedId<MiniChartRequestTO, MiniChartResponseTO>(MiniChartProvider.INSTANCE, "oe_$instrumentSymbol"))
        val orderEditorFeed =
            client.getFeed(FeedId<OrderEditorRequest, OrderEditorResponse>(OrderEditorRequestProvider.INSTANCE, "oe_${action}_$instrumentSymbol"))
        // combineLatest emits nothing until both feeds have produced data, then re-emits whenever
        // either one updates. A response with no charts yields ChartTO.DEFAULT rather than an error.
        return Observable.combineLatest(
            miniChartFeed.asDataObservable(),
            orderEditorFeed.asDataObservable(),
        ) { miniChartResponse: MiniChartResponseTO, orderEditorResponse: OrderEditorResponse ->
            MiniChartData(
                (miniChartResponse.miniCharts.firstOrNull() as MiniChartTO?)?.chart?.deOptimize() ?: ChartTO.DEFAULT,
                orderEditorResponse.validationDetails.quote
            )
        }.doOnSubscribe {
            // Request the mini chart only if the feed has not been subscribed yet
            if (miniChartFeed.lastRequest == null) {
                // The request names only this one instrument.
                miniChartFeed.subscribe(MiniChartRequestTO().apply { instruments = StringListTO(listOf(instrumentSymbol)) })
            }
        }
    }
}
