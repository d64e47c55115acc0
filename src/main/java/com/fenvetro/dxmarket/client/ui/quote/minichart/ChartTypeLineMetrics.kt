/*
 * Supplies line colours for the line chart type, reading them from colour resources on every call.
 * getPositiveColor and getNegativeColor use the same resources as the UP and DOWN branches of
 * getLineDirectionColor. The constructor flag reports whether the line colour should follow the
 * quote direction.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart

import android.content.Context
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection

/**
 * Metrics describing fields for the line chart type.
 */
class ChartTypeLineMetrics(
	private val context: Context,
	private val dependsOnDirection: Boolean
) : ChartMetrics.TypeLineMetrics {

	override fun getPositiveColor(): Int {
		return ContextCompat.getColor(context, R.color.spark_positive_line)
	}

	override fun getNegativeColor(): Int {
		return ContextCompat.getColor(context, R.color.spark_negative_line)
	}

	override fun isLineColorDependsOnDirection(): Boolean {
		return dependsOnDirection
	}

	/**
	 * Any direction other than UP or DOWN gets the neutral line colour, which has no fixed getter
	 * of its own.
	 */
	override fun getLineDirectionColor(direction: QuoteDirection): Int {
		return if (QuoteDirection.UP == direction) {
			ContextCompat.getColor(context, R.color.spark_positive_line)
		} else if (QuoteDirection.DOWN == direction) {
			ContextCompat.getColor(context, R.color.spark_negative_line)
		} else ContextCompat.getColor(context, R.color.spark_neutral_line)
	}
}
