package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.ChangePriceColor
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/**
 * Base watchlist item state.
 */
data class WatchlistItemState(
    val chartData: Pair<QuoteTO, ChartTO>,
    val bid: PipsText,
    val ask: PipsText,

    val spread: CharSequence,
    val instrument: CharSequence,
    val changePriceColor: ChangePriceColor,

    val percentChange: CharSequence
)
