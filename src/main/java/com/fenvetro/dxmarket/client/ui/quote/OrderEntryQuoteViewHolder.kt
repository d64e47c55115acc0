/*
 * Shows a quote's bid and ask on the order entry screen, each formatted as a decimal and coloured
 * by its own direction. getObjectFromUpdate extracts a quote from an order editor response, and
 * setDataFromObject writes that quote's bid and ask into the views.
 */
package com.fenvetro.dxmarket.client.ui.quote

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.misc.SpannableHelper
import com.fenvetro.dxmarket.client.ui.order.editor.ValidationDetailsExtractor
import com.fenvetro.dxmarket.client.util.Utils
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

class OrderEntryQuoteViewHolder(context: Context, private val view: View, listener: UIEventListener) :
		GenericViewHolder<QuoteTO>(context, view, listener) {

	/**
	 * A null quote leaves both views unchanged.
	 */
	override fun setDataFromObject(quote: QuoteTO?) {
		if (quote != null) {
			// Views are looked up on every call and may be absent from the layout; a missing view
			// is skipped and the other is still filled.
			val bidView: TextView? = view.findViewById(R.id.bid_value)
			val askView: TextView? = view.findViewById(R.id.ask_value)
			bidView?.let {
				bidView.text = prepareValue(quote.bid, quote.bidDirection)
			}
			askView?.let {
				askView.text = prepareValue(quote.ask, quote.askDirection)
			}
		}
	}

	/**
	 * Returns null for any object that is not an OrderEditorResponse, or when the visitor finds no
	 * validation details.
	 */
	override fun getObjectFromUpdate(response: Any): QuoteTO? {
		var quote: QuoteTO? = null
		if (response is OrderEditorResponse) {
			val visitor = ValidationDetailsExtractor()
			response.visitWith(visitor)
			val details: OrderValidationDetailsTO? = visitor.details
			if (details != null) {
				quote = details.quote
			}
		}
		return quote
	}

	/**
	 * DOWN gives the negative colour, UP the positive colour and any other direction the neutral
	 * colour. The chosen colour is applied across the whole formatted value.
	 */
	private fun prepareValue(value: Long, direction: QuoteDirection): CharSequence {
		var textColorId = R.color.tile_change_price_neutral_text
		if (QuoteDirection.DOWN == direction) {
			textColorId = R.color.tile_negative_text
		} else if (QuoteDirection.UP == direction) {
			textColorId = R.color.tile_positive_text
		}
		return SpannableHelper.forSource(Utils.formatDecimalValue(value))
				.setTextColor(ContextCompat.getColor(context, textColorId))
				.result
	}
}
