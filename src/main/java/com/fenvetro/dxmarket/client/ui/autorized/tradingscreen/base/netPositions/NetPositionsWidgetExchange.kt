/*
 * Contract between the net positions widget and its host: the host supplies a stream of net
 * positions, an expand/collapse exchange and the cash type, and handles closing a position,
 * opening details for a net or single position, and the switch click.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.NetPositionListItemVH
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import io.reactivex.Observable

interface NetPositionsWidgetExchange {

    val netPositions: Observable<NetPosition>

    val expandCollapseExchange: ExpandCollapseExchange

    val cashType: CashType

    fun closePosition(item: PositionListItemState)

    fun openNetPositionDetails(item: NetPositionListItemVH.ViewState)

    fun openPositionDetails(item: PositionListItemState)

    fun onSwitchClick()
}
