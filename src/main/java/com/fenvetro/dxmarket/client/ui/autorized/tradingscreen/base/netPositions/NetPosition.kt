/*
 * Builds the display model for one net position from aggregated position data and turns each
 * underlying position into a list item state. The public factory copies the aggregate's identity
 * fields, side, size and guarded open P/L, then maps every child through the private overload,
 * which formats prices, take-profit, stop-loss and size. The aggregate gets a small icon while its
 * children get large ones, and every child is marked closable. An all-default instance counts as
 * empty.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.PositionListItemState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.formatPositionSize
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.toViewSide

/**
 * The defaults describe an empty placeholder; isEmpty checks only some of these fields against
 * their defaults.
 */
data class NetPosition(
    val instrumentSymbol: String = "", // Symbol name
    val instrumentName: String = "", // Instrument name
    val positionsCount: String = "", // position qty
    val positions: List<PositionListItemState> = emptyList(),
    val accountId: Int = 0, // Account id
    val accountCode: String = "", // Account code
    val positionCode: String = "", // internal position code
    val positionSide: ViewSide = ViewSide.Neutral, // aggregated position side
    val positionSize: ClientDecimal = 0L.toClientDecimal(), // Aggregated position size
    val positionOpenPL: SideText = SideText("", ViewSide.Neutral), // position aggregated open p/l
    val iconState: IconState = IconState.None
) {

    companion object {
        /**
         * positionsCount is the child list size as text, so three positions give "3". Passing
         * false for isSmallIcon gives each child the large icon, while the aggregate itself uses
         * the small one.
         */
        fun createFrom(data: AggregatedPositionData): NetPosition = NetPosition(
            instrumentSymbol = data.symbol,
            instrumentName = data.instrumentName,
            positionsCount = data.positionsList.size.toString(),
            positions = data.positionsList.map { createFrom(it, false) },
            accountId = data.accountId,
            accountCode = data.accountCode,
            positionCode = data.code,
            positionSide = data.side.toViewSide(),
            positionSize = data.size,
            iconState = IconState.createSmallFrom(data.size),
            positionOpenPL = SideText.createDashGuardedFrom(data.fpl)
        )

        /**
         * The public factory reaches this overload for each PositionData through its argument
         * type, and leaves canBeClosed at true.
         */
        private fun createFrom(
            data: PositionData, isSmallIcon: Boolean, canBeClosed: Boolean = true
        ): PositionListItemState {
            val instrumentSymbol = data.instrumentData.symbol
            val instrumentName = data.instrumentData.name

            // only defined decimal values are shown
            val takeProfitValue = (data.takeProfitValue as? DecimalNumber)
                ?.let { data.takeProfitValue.formatDefaultPrecision() }

            // Same rule as take-profit: a stop-loss that is not a DecimalNumber stays null.
            val stopLossValue = (data.stopLossValue as? DecimalNumber)?.let { data.stopLossValue.formatDefaultPrecision() }

            val priceValue = data.price.formatDefaultPrecision()

            val accountId = data.accountId
            val accountCode = data.accountCode
            val code = data.code
            val side = data.side.toViewSide()
            // Size goes through formatPositionSize, unlike the price, which uses default
            // precision.
            val formattedSize = formatPositionSize(data.size)
            val openPL = SideText.createDashGuardedFrom(data.fpl)

            val iconState = if (isSmallIcon) IconState.createSmallFrom(data.size) else IconState.createLargeFrom(data.size)

            return PositionListItemState(
                instrumentSymbol = instrumentSymbol,
                instrumentName = instrumentName,
                takeProfitValue = takeProfitValue,
                stopLossValue = stopLossValue,
                averagePrice = priceValue,
                accountId = accountId,
                accountCode = accountCode,
                positionCode = code,
                positionSide = side,
                positionSize = formattedSize,
                positionOpenPL = openPL,
                iconState = iconState,
                positionData = data,
                closeAvailable = canBeClosed
            )
        }
    }

    /**
     * Only identity and count fields are checked; side, size, P/L, name and icon are ignored, so a
     * default instance with a different icon still counts as empty.
     */
    val isEmpty: Boolean
        get() = instrumentSymbol.isBlank() && positionsCount.isBlank() && positions.isEmpty() &&
                accountId == 0 && accountCode.isBlank() && positionCode.isBlank()
}
