package com.fenvetro.dxmarket.client.ui.quote

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.fenvetro.dxmarket.client.extensions.gone
import com.fenvetro.dxmarket.client.extensions.setText
import com.fenvetro.dxmarket.client.extensions.visible
import com.fenvetro.dxmarket.client.extensions.visibleIf
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.util.PriceType
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO

/**
 * View holder for the quote header.
 */
open class QuoteHeaderViewHolder(context: Context, view: View, listener: UIEventListener) :
		GenericViewHolder<QuoteTO>(context, view, listener) {

	private val bidTextView: PipsTextView = view.findViewById(R.id.bid_value)
	private val askTextView: PipsTextView = view.findViewById(R.id.ask_value)
	private val notAvailableTextView: TextView = view.findViewById(R.id.not_available)
	private val instrumentDescriptionTextView: TextView = view.findViewById(R.id.instrument_description)
	private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
	private val content: View = view.findViewById(R.id.header_content_view)
	private val bidData: View = view.findViewById(R.id.bid_data)
	private val askData: View = view.findViewById(R.id.ask_data)
	private val miniChart: View = view.findViewById(R.id.mini_chart)

	/**
	 * A null quote changes nothing, so the progress bar stays up until the first real quote
	 * arrives.
	 */
	public override fun setDataFromObject(quote: QuoteTO?) {
		if (quote != null) {
			bidTextView.setText(quote, PriceType.BID)
			askTextView.setText(quote, PriceType.ASK)
			instrumentDescriptionTextView.text = quote.instrument.description

			// Any quote, including QuoteTO.DEFAULT, ends the loading state.
			progressBar.gone()
			content.visible()

			// QuoteTO.DEFAULT shows only the not-available text and hides prices, mini chart and
			// description; any other quote shows the reverse.
			notAvailableTextView.visibleIf(QuoteTO.DEFAULT == quote)
			askData.visibleIf(QuoteTO.DEFAULT != quote)
			bidData.visibleIf(QuoteTO.DEFAULT != quote)
			miniChart.visibleIf(QuoteTO.DEFAULT != quote)
			instrumentDescriptionTextView.visibleIf(QuoteTO.DEFAULT != quote)
		}
	}

	/**
	 * Updates of other types return null and so leave the header as it is.
	 */
	override fun getObjectFromUpdate(updateObject: Any): QuoteTO? {
		return when (updateObject) {
			is MiniChartResponseTO -> {
				val charts = updateObject.miniCharts
				// A mini chart response with no charts maps to QuoteTO.DEFAULT, which switches the
				// header to the not-available state rather than ignoring the update.
				if (charts.isNotEmpty()) (charts[0] as MiniChartTO).quote else QuoteTO.DEFAULT
			}
			is SymbolDetailsResultTO -> {
				updateObject.quote
			}
			else -> {
				null
			}
		}
	}
}
