/*
 * Extension setters fill a PipsTextView either from price data, turned into pips text through the
 * util helpers, or from a prepared PipsTextViewState. The price-only overloads always use the
 * Neutral direction.
 */
package com.fenvetro.dxmarket.client.extensions

import com.fenvetro.dxmarket.client.ui.misc.textview.PipsTextViewState
import com.fenvetro.dxmarket.client.util.pipTextFromPrice
import com.fenvetro.dxmarket.client.util.pipTextFromQuoteTO
import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

@Deprecated("Get rid of TO object")
fun PipsTextView.setText(quote: QuoteTO, priceType: PriceType) { pipsText = pipTextFromQuoteTO(quote, priceType) }

@Deprecated("Use setText(price: Long, instrumentPipCount: Int) instead")
fun PipsTextView.setText(price: Long, instrument: InstrumentTO) {
    pipsText = pipTextFromPrice(price, instrument.pipCount, PipsText.Direction.Neutral)
}

fun PipsTextView.setText(price: Long, instrumentPipCount: Int) {
    pipsText = pipTextFromPrice(price, instrumentPipCount, PipsText.Direction.Neutral)
}

fun PipsTextView.apply(state: PipsTextViewState) {
    // A literal prefix or suffix wins, and its resource id is only looked up when the literal is
    // null.
    val prefix = state.prefix ?: resources.getString(state.prefixRes)
    val suffix = state.suffix ?: resources.getString(state.suffixRes)

    // All three view fields are replaced on each call.
    this.prefix = prefix
    this.pipsText = state.pipsText
    this.suffix = suffix
}
