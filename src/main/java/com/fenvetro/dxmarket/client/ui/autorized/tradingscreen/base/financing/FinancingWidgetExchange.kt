/*
 * Contract between the financing widget and its presenter. The widget observes State, forwards
 * switch clicks and exposes expand/collapse handling. State holds the aggregated rows and chooses
 * a horizontal or vertical layout from the row count and the digit width of the values.
 * PresenterFactory builds an exchange from an instrument symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.WidgetOrientation
import io.reactivex.Observable

interface FinancingWidgetExchange {
    val state: Observable<State>
    val expandCollapseExchange: ExpandCollapseExchange
    fun onSwitchClick()

    /**
     * Builds the exchange for a symbol when the widget is recreated without one.
     */
    fun interface PresenterFactory {
        fun createPresenter(instrumentSymbol: String): FinancingWidgetExchange
    }

    data class State(val dataShortLong: List<AggregatedFinancingItem>) {
        companion object {
            fun empty() = State(emptyList())
        }

        val orientation: WidgetOrientation
            get() {
                // Five or more rows are always vertical. Exactly four rows stay horizontal only
                // when every value has at most six counted characters, and fewer than four rows
                // are horizontal. For example, four rows where one value formats as 12.3456 (seven
                // counted) go vertical.
                val isVertical = dataShortLong.size >= 4 && !(dataShortLong.size == 4 && isCharactersCountLessOrEqual())
                return if (isVertical) {
                    WidgetOrientation.Vertical
                } else {
                    WidgetOrientation.Horizontal
                }
            }

        private fun isCharactersCountLessOrEqual(digitsCount: Int = 6): Boolean {
            for (item in dataShortLong) {
                if ((item.getCharactersCount(item.longValue,item.financingMode) > digitsCount) || (item.getCharactersCount(item.shortValue,item.financingMode) > digitsCount)) return false
            }
            return true
        }

        private fun AggregatedFinancingItem.getCharactersCount(decimal: ClientDecimal,financingMode: FinancingMode): Int {
            val decimalValue : String = if (financingMode == FinancingMode.INTEREST_RATES) "${decimal.formatDefaultPrecision()}%" else decimal.formatDefaultPrecision()
            // Only digits and % are counted. In INTEREST_RATES mode, -1.25 becomes 125% and counts
            // 4, so signs and separators never add to the width.
            return decimalValue.replace(Regex("[^0-9%]"), "").length
        }
    }
}
