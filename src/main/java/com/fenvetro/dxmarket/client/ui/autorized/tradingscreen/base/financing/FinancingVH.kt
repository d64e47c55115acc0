/*
 * Shared view holder logic for one financing row. bind writes a day-range title and passes the
 * short and long values through setValue, which shows each value as unsigned text plus a separate
 * minus-sign view. Subclasses only supply the concrete views, so the horizontal and vertical
 * layouts share this formatting.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.createTitle
import com.fenvetro.dxmarket.library.R
import java.text.DecimalFormatSymbols
import java.util.Locale

abstract class FinancingVH(
    itemView: View,
   private val title: TextView,
   private val valueShort: TextView,
   private val signShort: TextView,
   private val valueLong: TextView,
   private val signLong: TextView
) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AggregatedFinancingItem) {
        title.text = item.dayOfWeekRange.createTitle(
            itemView.context,
            R.string.financing_widget_aggregated_by_day_with_comma,
            R.string.financing_widget_aggregated_by_day_with_dash,
            3
        )
        setValue(valueShort, signShort, item.shortValue, item.financingMode)
        setValue(valueLong, signLong, item.longValue, item.financingMode)
    }

    private fun setValue(
        valueView: TextView,
        signView: TextView,
        value: ClientDecimal,
        financingMode:FinancingMode
    ) {
        val formattedValue = value.formatDefaultPrecision()
        val decimalMinusSign =
            DecimalFormatSymbols.getInstance(Locale.US).minusSign
        // In INTEREST_RATES mode the number is wrapped by the percent resource before the sign
        // check, so the check runs on the final text.
        val finalValue = if (financingMode == FinancingMode.INTEREST_RATES) {
            valueView.context.getString(R.string.financing_widget_percent_value, formattedValue)
        } else formattedValue
        // The sign is shown in its own view and stripped from the text. With the US minus sign
        // '-', a formatted text of -0.25 shows the sign view and sets the text to 0.25.
        signView.isVisible = finalValue.contains(decimalMinusSign)
        valueView.text = finalValue.replace(decimalMinusSign.toString(), "")
    }
}
