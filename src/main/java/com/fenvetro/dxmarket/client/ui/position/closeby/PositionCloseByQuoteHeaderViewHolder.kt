/*
 * Shows a quote header on the close-by screen. It takes the quote from each SingleQuoteResponseTO
 * update.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.View

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.quote.QuoteHeaderViewHolder
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO

class PositionCloseByQuoteHeaderViewHolder(
    context: Context,
    view: View,
    listener: UIEventListener
) : QuoteHeaderViewHolder(context, view, listener) {
    /**
     * Updates of any other type, and responses without a quote, give null.
     */
    override fun getObjectFromUpdate(updateObject: Any): QuoteTO? =
        (updateObject as? SingleQuoteResponseTO)?.quote
}
