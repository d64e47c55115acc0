package com.fenvetro.aurora.mobile.common.feature.trading

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

/**
 * The trading screen's store: the screen sends its intents, renders the state and navigates on
 * the labels.
 */
interface TradingStore : Store<TradingStore.Intent, TradingStore.State, TradingStore.Label> {

    sealed interface Intent {
        /** The header's back button or the system back. */
        data object Back : Intent

        /** The header's instrument button: opens the instrument's info. */
        data class Search(val symbol: String, val name: String) : Intent

        /** The header's chart selector. */
        data class SwitchChartLibrary(val library: State.ChartLibrary) : Intent

        data object Reset : Intent

        /** The chart's price and time marks. */
        data class ChartOptionsChanged(val first: Boolean, val second: Boolean) : Intent

        /** Orders, price line, indicators, full screen and intervals hidden or shown on the chart. */
        data class ChartSettingsChanged(
            val first: Boolean,
            val second: Boolean,
            val third: Boolean,
            val fourth: Boolean,
            val fifth: Boolean,
        ) : Intent

        /** A buy/sell button or an order placed from the chart: opens the order form. */
        data class InstrumentPriceSelected(
            val symbol: String,
            val isBuy: Boolean,
            val price: Decimal,
            val orderType: NewOrderType,
            val orderDurationType: NewOrderDurationType,
        ) : Intent
    }

    /**
     * [chartLibrary] is null until the feature flags are read; the selector is shown only when
     * both chart libraries are enabled.
     */
    data class State(
        val symbol: String,
        val instrumentName: String,
        val chartLibrary: ChartLibrary?,
        val showChartSelector: Boolean,
        val isInstrumentInfoEnabled: Boolean,
        val isMarketOpenNow: Boolean,
    ) {
        val isLoaded: Boolean get() = chartLibrary != null

        enum class ChartLibrary { TradingView, DXcharts }
    }

    /** Navigation for the screen, and the [Effect]s of the chart's options. */
    interface Label {
        data object Close : Label

        data class OpenInstrumentInfo(val symbol: String, val name: String) : Label

        data class OpenTrading(
            val symbol: String,
            val isBuy: Boolean,
            val price: Decimal,
            val orderType: NewOrderType,
            val orderDurationType: NewOrderDurationType,
        ) : Label
    }

    sealed interface Effect : Label {
        data object Cleared : Effect

        data class ChartOptionsLoaded(val priceMark: Boolean, val timeMark: Boolean) : Effect

        data class ChartSettings(
            val hideOrders: Boolean,
            val hidePriceLine: Boolean,
            val hideIndicators: Boolean,
            val fullScreen: Boolean,
            val hideIntervals: Boolean,
        ) : Effect
    }
}
