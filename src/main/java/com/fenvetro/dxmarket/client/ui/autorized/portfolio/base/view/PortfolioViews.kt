/*
 * Maps portfolio view enums and side-tagged text to drawable ids and to styled TextViewState
 * values built with TextViewState.Builder, picking string and color resources by side.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view

import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.library.R

/**
 * Small and large variants share one drawable; None yields null, so callers must handle the
 * no-icon case.
 */
@DrawableRes
fun IconState.getIconId(): Int? {
    return when (this) {
        IconState.BullSmall -> R.drawable.ic_bull
        IconState.BullLarge -> R.drawable.ic_bull
        IconState.BearSmall -> R.drawable.ic_bear2
        IconState.BearLarge -> R.drawable.ic_bear2
        IconState.None -> null
    }
}

fun ViewSide.toTextState(): TextViewState {
    return when (this) {
        ViewSide.Neutral -> {
            TextViewState.Builder()
                .append(R.string.neutral_capital, R.color.tile_change_price_neutral_text)
                .build()
        }
        ViewSide.Positive -> {
            TextViewState.Builder()
                .append(R.string.buy_capital, R.color.tile_change_price_positive_text)
                .build()
        }
        ViewSide.Negative -> {
            TextViewState.Builder()
                .append(R.string.sell_capital, R.color.tile_change_price_negative_text)
                .build()
        }
    }
}

/**
 * Unlike ViewSide.toTextState, nonzero sides use the tile_pl colors; dashes in the value become
 * minus signs and a trailing space is added, e.g. ("-1.5", Negative) becomes "−1.5" in
 * tile_pl_negative_text, then " ".
 */
fun SideText.toTextState(): TextViewState {
    return TextViewState.Builder()
        .append(
            value.replaceDashToMinus(),
            when (side) {
                ViewSide.Neutral -> R.color.tile_change_price_neutral_text
                ViewSide.Positive -> R.color.tile_pl_positive_text
                ViewSide.Negative -> R.color.tile_pl_negative_text
            }
        )
        .append(" ")
        .build()
}

private fun String.replaceDashToMinus(): String {
    // Every '-' becomes U+2212, the Unicode minus sign.
    return replace('-', '\u2212', true)
}
