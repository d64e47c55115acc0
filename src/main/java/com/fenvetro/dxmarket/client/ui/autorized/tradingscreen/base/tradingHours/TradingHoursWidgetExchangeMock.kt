/*
 * Feeds the trading-hours widget a fixed, hand-built schedule whose row count is picked by
 * DataSize, instead of hours taken from symbol details. Each emission of the symbol details
 * observable triggers a rebuild of the matching hardcoded AggregatedTradingHours list, and the
 * list is wrapped in a State; the emitted data itself is ignored. Expand/collapse handling goes to
 * a lazily created ExpandCollapseExchangeImpl, and the switch click does nothing. In every size
 * from two to seven, only the last row is marked as the current day, and it has an empty hours
 * list.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import com.fenvetro.dxmarket.client.transport.statistics.SymbolDetailsResultData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchange
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.toolbar.ExpandCollapseExchangeImpl

import io.reactivex.Observable

import java.time.DayOfWeek

/**
 * The observable only sets when states are produced, while dataSize fixes their content for the
 * life of the instance.
 */
class TradingHoursWidgetExchangeMock(
    symbolDetailsResultDataObservable: Observable<SymbolDetailsResultData>,
    dataSize: DataSize
) : TradingHoursWidgetExchange {

    /**
     * Kotlin's default lazy is synchronized, so the implementation is built on first read and the
     * same instance is returned on every later read.
     */
    override val expandCollapseExchange: ExpandCollapseExchange by lazy {
        ExpandCollapseExchangeImpl()
    }

    override fun onSwitchClick() {
        // doesn't need to be implemented
    }

    /**
     * Produces one State per upstream emission, and a new list is built for each one; upstream
     * errors and completion pass through the map operators unchanged.
     */
    override val state: Observable<TradingHoursWidgetExchange.State> =
        symbolDetailsResultDataObservable.map {
            // The upstream value is discarded, so every State from one instance holds equal
            // content, for example always four rows when dataSize is Four.
            getMockAggregatedTradingHoursList(dataSize)
        }.map {
            TradingHoursWidgetExchange.State(it)
        }

    /**
     * The when is used as an expression over a sealed class, so it must be exhaustive: adding a
     * DataSize object without a branch here fails to compile.
     */
    private fun getMockAggregatedTradingHoursList(dataSize: DataSize) =
        when (dataSize) {
            DataSize.Zero -> getMockDataWithSizeZero()
            DataSize.One -> getMockDataWithSizeOne()
            DataSize.Two -> getMockDataWithSizeTwo()
            DataSize.Three -> getMockDataWithSizeThree()
            DataSize.Four -> getMockDataWithSizeFour()
            DataSize.Five -> getMockDataWithSizeFive()
            DataSize.Six -> getMockDataWithSizeSix()
            DataSize.Seven -> getMockDataWithSizeSeven()
        }

    /**
     * Covers the case where the widget has no rows at all.
     */
    private fun getMockDataWithSizeZero() = emptyList<AggregatedTradingHours>()

    /**
     * A single row spans Monday to Sunday with one interval, and no row is flagged as the current
     * day.
     */
    private fun getMockDataWithSizeOne() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.SUNDAY),
            listOf("09:00\u201423:00"),
            isCurrentDay = false
        )
    )

    /**
     * The hour strings put an em dash between start and end times; Sunday gets its own row with no
     * intervals and carries the current-day flag.
     */
    private fun getMockDataWithSizeTwo() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.SATURDAY),
            listOf("09:00\u201423:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SUNDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * Saturday is split out with shorter hours than the weekday block, so the rows show three
     * different kinds of schedule.
     */
    private fun getMockDataWithSizeThree() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.FRIDAY),
            listOf("09:00\u201423:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SATURDAY, DayOfWeek.SATURDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SUNDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * Three rows share identical hours yet stay separate, because these lists are returned as
     * written and no merging of adjacent ranges happens here.
     */
    private fun getMockDataWithSizeFour() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.THURSDAY, DayOfWeek.FRIDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SATURDAY, DayOfWeek.SATURDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SUNDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * The last row spans Saturday to Sunday, so the current-day flag sits on a multi-day range
     * rather than a single day.
     */
    private fun getMockDataWithSizeFive() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.MONDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.TUESDAY, DayOfWeek.TUESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.WEDNESDAY, DayOfWeek.WEDNESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.THURSDAY, DayOfWeek.FRIDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * Five single weekday rows followed by a closed, current weekend range give six rows.
     */
    private fun getMockDataWithSizeSix() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.MONDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.TUESDAY, DayOfWeek.TUESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.WEDNESDAY, DayOfWeek.WEDNESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.THURSDAY, DayOfWeek.THURSDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.FRIDAY, DayOfWeek.FRIDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * One row per day is the largest case; in every builder the row count equals the DataSize
     * name, from zero to seven.
     */
    private fun getMockDataWithSizeSeven() = listOf(
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.MONDAY, DayOfWeek.MONDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.TUESDAY, DayOfWeek.TUESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.WEDNESDAY, DayOfWeek.WEDNESDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.THURSDAY, DayOfWeek.THURSDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.FRIDAY, DayOfWeek.FRIDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SATURDAY, DayOfWeek.SATURDAY),
            listOf("10:00\u201415:00"),
            isCurrentDay = false
        ),
        AggregatedTradingHours(
            DayOfWeekRange(DayOfWeek.SUNDAY, DayOfWeek.SUNDAY),
            listOf(),
            isCurrentDay = true
        )
    )

    /**
     * Each object only selects which hardcoded list the getMockAggregatedTradingHoursList dispatch
     * returns.
     */
    sealed class DataSize {
        object Zero : DataSize()

        object One : DataSize()

        object Two : DataSize()

        object Three : DataSize()

        object Four : DataSize()

        object Five : DataSize()

        object Six : DataSize()

        object Seven : DataSize()
    }
}
