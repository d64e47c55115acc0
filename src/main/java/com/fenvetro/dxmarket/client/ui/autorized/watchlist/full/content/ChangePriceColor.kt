/*
 * Three-way colour choice for a price change: negative, positive or neutral.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

sealed class ChangePriceColor {
    object Negative : ChangePriceColor()
    object Positive : ChangePriceColor()
    object Neutral : ChangePriceColor()
}
