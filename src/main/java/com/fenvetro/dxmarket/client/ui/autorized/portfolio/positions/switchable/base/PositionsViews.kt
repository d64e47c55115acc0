/*
 * Converts transport position values for display: a trade side becomes a ViewSide, and a size
 * becomes unsigned text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.positions.Side
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide

fun Side.toViewSide(): ViewSide = when (this) {
    Side.BUY -> ViewSide.Positive
    Side.SELL -> ViewSide.Negative
    Side.NEUTRAL -> ViewSide.Neutral
}

/**
 * A DecimalNumber loses its sign and exponent, so -2.5E+3 becomes "2500". Any other ClientDecimal
 * uses toString unchanged.
 */
fun formatPositionSize(size: ClientDecimal) = when (size) {
    is DecimalNumber -> size.bigDecimal.abs().toPlainString()
    else -> size.toString()
}
