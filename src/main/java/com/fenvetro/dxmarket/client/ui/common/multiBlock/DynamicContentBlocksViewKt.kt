/*
 * Maps TitleContent to a State by passing the size, price and P/L value-title pairs positionally.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent

fun TitleContent.toState() = DynamicContentBlocksView.State(
    sizeValue,
    sizeTitle, priceValue, priceTitle, plValue, plTitle
)
