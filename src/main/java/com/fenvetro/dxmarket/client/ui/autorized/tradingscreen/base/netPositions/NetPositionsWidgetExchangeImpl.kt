package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPosition
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.InstrumentCloseEvent
import app.ui.InstrumentDetailsClickEvent
import io.reactivex.Observable
import app.ui.PositionListItemState
import app.ui.PositionsExpandEvent
import app.ui.ToggleState
import app.ui.ToggleStateHolder

class NetPositionsWidgetExchangeImpl(
    netPositionsData: Observable<List<AggregatedPosition>>,
    private val instrumentSymbol: String,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val onShowNetPositionDetails: (Long, String, String) -> Unit,
    private val onShowPositionDetails: (Long, String, String) -> Unit,
    private val onClosePosition: (Any) -> (Unit),
) : NetPositionsWidgetExchange {

    /**
     * One holder serves every toggleState call, so the widget always sees the same instance.
     */
    private val toggleStateHolder by lazy {
        ToggleStateHolder()
    }

    /**
     * Each emitted list is reduced to the single net position for this screen's symbol.
     */
    private val netPositionsStream = netPositionsData.map { netPosition ->
        processAggregatedPositionsResponse(netPosition)
    }

    private fun processAggregatedPositionsResponse(
        response: List<AggregatedPosition>,
    ): NetPosition = response.asSequence()
        .map { NetPosition.from(it) }
        .toList()
        .firstOrNull { netPosition ->
            netPosition.instrumentSymbol == instrumentSymbol
        } ?: NetPosition()

    override fun toggleExpanded() {
        Analytics.MANAGER.logEvent(
            PositionsExpandEvent(instrumentSymbol)
        )
    }

    override fun toggleState(): ToggleState = toggleStateHolder

    override fun closePosition(item: PositionListItemState) {
        Analytics.MANAGER.logEvent(
            InstrumentCloseEvent(
                instrumentSymbol = instrumentSymbol,
                positionCode = item.positionCode
            )
        )
        // Analytics is reported before the close callback runs, so the event is recorded even if
        // the callback throws.
        onClosePosition(item.positionData)
    }

    override fun showPositionDetails(item: PositionListItemState) {
        Analytics.MANAGER.logEvent(
            InstrumentDetailsClickEvent(instrumentSymbol, item.positionCode)
        )
        // Identifiers come from the clicked row, while the analytics event uses this screen's
        // symbol.
        onShowPositionDetails(
            item.accountId,
            item.positionCode,
            item.instrumentSymbol
        )
    }

    override fun netPositions(): Observable<NetPosition> = netPositionsStream

    override fun selectedCashType(): CashType =
        accountModelDataHolder.selectedAccountCashType
}
