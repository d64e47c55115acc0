/*
 * Holds one position row's display-ready values as an immutable data class, together with the raw
 * PositionData and account and position codes for the same row.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base

import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide

/**
 * A null stopLossValue or takeProfitValue drops that part of the row's SL/TP line; closeAvailable
 * shows the close button unless a caller passes false.
 */
data class PositionListItemState(
    val instrumentSymbol: String,
    val instrumentName: String,
    val takeProfitValue: CharSequence?,
    val stopLossValue: CharSequence?,
    val averagePrice: CharSequence,
    val accountId: Int,
    val accountCode: String,
    val positionCode: String,
    val positionSide: ViewSide,
    val positionSize: CharSequence,
    val positionOpenPL: SideText,
    val iconState: IconState,
    val positionData: PositionData,
    val closeAvailable: Boolean = true
)
