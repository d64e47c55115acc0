/*
 * Shows one chart-type choice as an icon plus a label, and defines the three choices as a sealed
 * State. Each State subclass fixes its own drawable and string, so bind only copies those
 * resources and the selection flag into the views.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemVH
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ChartTypeItemBinding

class ChartTypeItemVH(private val binding: ChartTypeItemBinding) :
    ConfirmationItemVH<ChartTypeItemVH.State>(binding.root) {

    override fun bind(item: State) {
        super.bind(item)
        binding.run {
            candleTypeIcon.setImageResource(item.candleTypeIcon)
            // Both views get the flag, so the icon and the text can show the chosen row together.
            candleTypeIcon.isSelected = item.selected
            candleTypeText.isSelected = item.selected
            candleTypeText.setText(item.candleType)
        }
    }

    /**
     * The private constructor keeps the set closed to Bar, Candle and Line; each data class
     * overrides selected, so the flag takes part in equals and copy.
     */
    sealed class State private constructor(selected: Boolean,
                                           @DrawableRes val candleTypeIcon: Int,
                                           @StringRes val candleType: Int) : ConfirmationItemVH.State(selected) {

        data class Bar(override val selected: Boolean = false) : State(selected, R.drawable.ic_bars, R.string.bar)

        data class Candle(override val selected: Boolean = false) : State(selected, R.drawable.ic_candles, R.string.candle)

        data class Line(override val selected: Boolean = false) : State(selected, R.drawable.ic_line, R.string.line)
    }
}
