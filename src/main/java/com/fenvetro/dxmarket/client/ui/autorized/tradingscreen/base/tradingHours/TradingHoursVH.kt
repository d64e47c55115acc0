/*
 * Binds one AggregatedTradingHours row into a title view and a single value view. Subclasses pass
 * in these views from their own layout bindings. The title is built from the row's day-of-week
 * range. The value shows either a market-closed message or the row's hour ranges joined into one
 * string.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.library.R

abstract class TradingHoursVH(
    itemView: View,
    private val hoursTitle: TextView,
    private val hoursValue1: TextView
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AggregatedTradingHours) {
        val context = itemView.context

        hoursTitle.text = item
            .dayOfWeekRange
            .createTitle(
                context,
                R.string.trading_hours_widget_aggregated_by_day_with_comma,
                R.string.trading_hours_widget_aggregated_by_day_with_dash
            )

        // Both branches set the text colour because RecyclerView reuses view holders, so a closed
        // row's colour would otherwise carry over to an open row bound later.
        if (item.isMarketClosed) {
            hoursValue1.setTextColor(context.getColor(R.color.tile_negative_text))
            hoursValue1.text = context.getString(R.string.trading_hours_widget_market_closed)

        } else {
            hoursValue1.setTextColor(context.getColor(R.color.tile_instrument_text))
            hoursValue1.text = StringBuilder().apply {
                // Every value except the last is wrapped in the not-last-value string resource,
                // and the last is appended unchanged. For example, with three ranges the first two
                // are formatted and the third is added as is. An empty list leaves the text empty.
                for (idx in item.value.indices) {
                    val value = item.value[idx]
                    append(
                        if (idx != item.value.lastIndex) context.getString(
                            R.string.trading_hours_widget_not_last_value,
                            value
                        ) else value
                    )
                }
            }.toString()
        }
    }

}
