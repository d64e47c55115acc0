/*
 * Links the net-positions widget to its data and to navigation for a single instrument. The stream
 * of aggregated positions is mapped into one NetPosition for that instrument, or an empty one when
 * there is none. Each user action first logs an analytics event tagged with the instrument, then
 * calls the matching constructor callback. The cash type is read from the account holder on every
 * access.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData as AggregatedPosition
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.NetPositionListItemVH
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import io.reactivex.Observable

class NetPositionsWidgetExchangeImpl(
    netPositionsData: Observable<List<AggregatedPosition>>,
    private val instrumentSymbol: String,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val onShowNetPositionDetails: (Int, String, String) -> Unit,
    private val onShowPositionDetails: (Int, String, String) -> Unit,
    private val onClosePosition: (Any) -> (Unit),
) : NetPositionsWidgetExchange {

    /**
     * Made on first access, and the same instance is returned after that.
     */
    override val expandCollapseExchange: ExpandCollapseExchange by lazy {
        ExpandCollapseExchangeImpl()
    }

    /**
     * Each list from the source becomes one NetPosition. Nothing runs until the widget subscribes.
     */
    private val netPositionsStream = netPositionsData.map { netPosition ->
        processAggregatedPositionsResponse(netPosition)
    }

    /**
     * Every entry is converted before the search, because toList builds the full list first. For
     * example, with EURUSD and GBPUSD entries and instrumentSymbol GBPUSD, the result is the
     * GBPUSD one. An empty list, or one with no match, gives NetPosition().
     */
    private fun processAggregatedPositionsResponse(
        response: List<AggregatedPosition>,
    ): NetPosition = response.asSequence()
        .map { NetPosition.createFrom(it) }
        .toList()
        .firstOrNull { netPosition ->
            netPosition.instrumentSymbol == instrumentSymbol
        } ?: NetPosition()

    override fun onSwitchClick() {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Widget.Positions.Switch(instrumentSymbol)
        )
    }

    override fun closePosition(item: PositionListItemState) {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Widget.Positions.Item.Close(
                instrument = instrumentSymbol,
                code = item.positionCode
            )
        )
        // The callback gets the item's positionData, not the list state itself.
        onClosePosition(item.positionData)
    }

    override fun openNetPositionDetails(item: NetPositionListItemVH.ViewState) {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Widget.Positions.Item.NetClick(instrumentSymbol, item.positionCode)
        )
        // The event is tagged with this exchange's instrumentSymbol, but navigation uses the
        // item's own symbol.
        onShowNetPositionDetails(item.accountId, item.positionCode, item.instrumentSymbol)
    }

    override fun openPositionDetails(item: PositionListItemState) {
        Analytics.MANAGER.logEvent(
            Events.Instrument.Details.Widget.Positions.Item.Click(instrumentSymbol, item.positionCode)
        )
        onShowPositionDetails(
            item.accountId,
            item.positionCode,
            item.instrumentSymbol
        )
    }

    override val netPositions: Observable<NetPosition> = netPositionsStream

    /**
     * Not cached, so after the selected account changes, the next read shows that account's cash
     * type.
     */
    override val cashType: CashType
        get() = accountModelDataHolder.selectedAccountCashType
}
