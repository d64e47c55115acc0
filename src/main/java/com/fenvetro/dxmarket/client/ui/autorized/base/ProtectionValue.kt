/*
 * Pairs a protection's price as PipsText with its points text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import com.fenvetro.mobile.dx.library.pipstextview.PipsText

data class ProtectionValue(
    val priceValue: PipsText,
    val pointsValue: CharSequence
)
