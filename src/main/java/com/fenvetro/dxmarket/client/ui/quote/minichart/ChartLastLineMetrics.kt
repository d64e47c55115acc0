/*
 * Supplies the colours of a chart's last-price line and its dot, reading them from colour
 * resources on every call. The dot has both a fixed neutral colour and a direction-based colour,
 * and the constructor flag reports whether the dot colour depends on direction.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart

import android.content.Context
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection

/**
 * Metrics describing fields for the last price line.
 */
class ChartLastLineMetrics(
		private val context: Context,
		private val dependsOnDirection: Boolean
) : ChartMetrics.LastLineMetrics {

	override fun getLastLineColor(): Int {
		return ContextCompat.getColor(context, R.color.chart_current_price_line)
	}

	/**
	 * Uses the same neutral resource as the fallback branch of getLastLineDotDirectionColor.
	 */
	override fun getLastLineDotColor(): Int {
		return ContextCompat.getColor(context, R.color.spark_neutral_dot)
	}

	/**
	 * UP gives the positive dot colour, DOWN the negative one, and any other direction the neutral
	 * one.
	 */
	override fun getLastLineDotDirectionColor(direction: QuoteDirection): Int {
		return if (QuoteDirection.UP == direction) {
			ContextCompat.getColor(context, R.color.spark_positive_dot)
		} else if (QuoteDirection.DOWN == direction) {
			ContextCompat.getColor(context, R.color.spark_negative_dot)
		} else ContextCompat.getColor(context, R.color.spark_neutral_dot)
	}

	override fun isLastLineDotColorDependsOnDirection(): Boolean {
		return dependsOnDirection
	}
}
