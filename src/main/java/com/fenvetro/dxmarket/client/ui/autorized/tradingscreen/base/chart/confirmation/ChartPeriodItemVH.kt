/*
 * Renders one aggregation-period row. A State carries the period's label string resource and
 * whether that period is the current choice, and bind writes both onto the chartPeriod view after
 * the base ConfirmationItemVH binding has run. The sealed State has one data class per period,
 * nine in all; each fixes its own label resource and defaults to unselected.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemVH
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding

class ChartPeriodItemVH(val binding: ChartPeriodItemBinding) :
    ConfirmationItemVH<ChartPeriodItemVH.State>(
        itemView = binding.root,
    ) {

    override fun bind(item: State) {
        // The base binding runs first, so the label and selected flag set below are applied after
        // whatever it does to the row.
        super.bind(item)
        binding.chartPeriod.setText(item.chartPeriod)
        // The flag goes onto the view's selected state, so selector-based styling can mark the
        // current period.
        binding.chartPeriod.isSelected = item.selected
    }

    /**
     * selected is a plain constructor parameter handed up to ConfirmationItemVH.State. Each
     * subclass redeclares it as an override in its primary constructor, so it takes part in the
     * data class equals, hashCode and copy.
     */
    sealed class State(
        selected: Boolean,
        @StringRes val chartPeriod: Int,
    ) : ConfirmationItemVH.State(selected) {
        data class Minute1(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_min1)

        data class Minute5(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_min5)

        data class Minute15(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_min15)

        data class Minute30(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_min30)

        data class Hour1(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_hour1)

        data class Hour4(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_hour4)

        data class Day1(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_day)

        data class Week1(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_week)

        data class Month1(override val selected: Boolean = false) : State(selected, R.string.chart_params_aggregation_period_full_month)
    }
}
