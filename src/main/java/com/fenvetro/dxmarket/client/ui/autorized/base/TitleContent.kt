/*
 * Holds the display values for a title area: size, price and pl, each pairing a value with its
 * title.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.mobile.dx.library.pipstextview.PipsText

data class TitleContent(
    val sizeValue: TextViewState,
    val sizeTitle: TextViewState,
    val priceValue: PipsText,
    val priceTitle: CharSequence,
    val plValue: TextViewState,
    val plTitle: CharSequence
)
