/*
 * Forwards each non-empty edit of the quantity field to presenter.updateQuantity unless
 * presenter.isClosed() is true, in which case it only logs a warning through the view's logger.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.text.Editable
import android.text.TextWatcher

class QuantityTextWatcher(
    private val presenter: OneClickTradingExchange,
    private val view: OneClickTradingView
) : TextWatcher {
    override fun afterTextChanged(e: Editable?) {
        // Text changes are ignored while the presenter is closed
        val isClosed = presenter.isClosed().also {
            if (it) view.logger.w("inputQuantity updated in textChangedListener when Model is closed")
        }
        // An emptied field sends nothing, so clearing the text is not reported to the presenter.
        e?.takeIf { !isClosed }
            ?.takeIf { it.isNotEmpty() }
            ?.let { presenter.updateQuantity(it.toString()) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
