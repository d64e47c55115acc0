/*
 * Supplies colours for a chart's gradient area and its line, reading them from colour resources on
 * every call. The fixed getters return one set of colours, while the direction getters pick a
 * positive, negative or neutral set from a QuoteDirection. A single constructor flag answers both
 * isGradientAreaColorDependsOnDirection and isLineColorDependsOnDirection, so the area and the
 * line either both follow the direction or neither does.
 */
package com.fenvetro.dxmarket.client.ui.quote.minichart

import android.content.Context
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection

/**
 * Metrics describing fields for gradient area.
 */
class ChartGradientAreaMetrics(
		private val context: Context,
		private val dependsOnDirection: Boolean)
	: ChartMetrics.TypeGradientAreaMetrics {

	/**
	 * The fixed start colour reads the grad_down resource and the fixed end colour reads grad_up.
	 */
	override fun getGradientColorStart(): Int {
		return ContextCompat.getColor(context, R.color.chart_market_price_grad_down)
	}

	override fun getGradientColorEnd(): Int {
		return ContextCompat.getColor(context, R.color.chart_market_price_grad_up)
	}

	override fun getLineColor(): Int {
		return ContextCompat.getColor(context, R.color.chart_market_price_line)
	}

	/**
	 * Any direction other than UP or DOWN falls back to the neutral resource. The two methods
	 * below repeat the same three-way choice, and here the start colours come from the grad_up
	 * resources.
	 */
	override fun getGradientColorStartDirection(direction: QuoteDirection): Int {
		return if (QuoteDirection.UP == direction) {
			ContextCompat.getColor(context, R.color.spark_positive_grad_up)
		} else if (QuoteDirection.DOWN == direction) {
			ContextCompat.getColor(context, R.color.spark_negative_grad_up)
		} else ContextCompat.getColor(context, R.color.spark_neutral_grad_up)
	}

	override fun getGradientColorEndDirection(direction: QuoteDirection): Int {
		return if (QuoteDirection.UP == direction) {
			ContextCompat.getColor(context, R.color.spark_positive_grad_down)
		} else if (QuoteDirection.DOWN == direction) {
			ContextCompat.getColor(context, R.color.spark_negative_grad_down)
		} else ContextCompat.getColor(context, R.color.spark_neutral_grad_down)
	}

	override fun getLineDirectionColor(direction: QuoteDirection): Int {
		return if (QuoteDirection.UP == direction) {
			ContextCompat.getColor(context, R.color.spark_positive_line)
		} else if (QuoteDirection.DOWN == direction) {
			ContextCompat.getColor(context, R.color.spark_negative_line)
		} else ContextCompat.getColor(context, R.color.spark_neutral_line)
	}

	/**
	 * Returns the same flag as isLineColorDependsOnDirection.
	 */
	override fun isGradientAreaColorDependsOnDirection(): Boolean {
		return dependsOnDirection
	}

	override fun isLineColorDependsOnDirection(): Boolean {
		return dependsOnDirection
	}
}
