package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import com.fenvetro.dxmarket.client.transport.base.NaN
import java.math.BigDecimal

/**
 * Shared by every sample's metrics; four decimals matches the "0.0000" pattern.
 */
private val currencyData = CurrencyData("USD", "United States Dollar", 4, "0.0000")

/**
 * Sample view model data for previews: one market order and one limit order on the same symbol.
 * They differ in bid, order type, available spend amount and metrics.
 */
@Suppress("LongMethod")
internal val data = listOf(
    CreateCashOrderViewModel.Data(
        instrument = InstrumentData(
            symbol = "BTC/USD",
            descr = "Bitcoin vs. United States Dollar",
            decimals = 2,
            shortDescr = "Bitcoin to US Dollar",
            hasMetals = false,
            fractional = true,
            type = InstrumentType.FOREX
        ),
        bid = DecimalNumber(BigDecimal("9148.1348")),
        bidDirection = QuoteData.Direction.UP,
        secondaryCurrency = "BTC",
        spendCurrency = "USD",
        hasFractional = false,
        type = OrderData.Type.MARKET,
        bidAmount = DecimalNumber("0"),
        bidChangeAmount = DecimalNumber("0"),
        forecastAmount = DecimalNumber(BigDecimal("90.30")),
        forecastRate = DecimalNumber(BigDecimal("0.0744")),
        orderEntryMetrics = OrderEntryMetricsData(
            initialMargin = NaN,
            freeMoney = NaN,
            currency = currencyData
        ),
        spendAvailable = DecimalNumber("9228.1348"),
        expiration = OrderData.Expiration.GTC,
        listOfExpiration = listOf(
            OrderData.Expiration.DAY,
            OrderData.Expiration.GTC,
            OrderData.Expiration.GTD
        ),
        listOfTypes = listOf(
            OrderData.Type.MARKET,
            OrderData.Type.LIMIT,
            OrderData.Type.STOP
        )
    ),
    CreateCashOrderViewModel.Data(
        instrument = InstrumentData(
            symbol = "BTC/USD",
            descr = "Bitcoin vs. United States Dollar",
            decimals = 2,
            shortDescr = "Bitcoin to US Dollar",
            hasMetals = false,
            fractional = true,
            type = InstrumentType.FOREX
        ),
        bid = DecimalNumber(BigDecimal("9248.1348")),
        bidDirection = QuoteData.Direction.UP,
        secondaryCurrency = "BTC",
        spendCurrency = "USD",
        hasFractional = false,
        type = OrderData.Type.LIMIT,
        bidAmount = DecimalNumber("0"),
        bidChangeAmount = DecimalNumber("0"),
        forecastAmount = DecimalNumber(BigDecimal("90.30")),
        forecastRate = DecimalNumber(BigDecimal("0.0744")),
        orderEntryMetrics = OrderEntryMetricsData(
            initialMargin = DecimalNumber(BigDecimal("1.04")),
            freeMoney = DecimalNumber(BigDecimal("16.56")),
            currency = currencyData
        ),
        spendAvailable = DecimalNumber("9248.1348"),
        expiration = OrderData.Expiration.GTC,
        listOfExpiration = listOf(
            OrderData.Expiration.DAY,
            OrderData.Expiration.GTC,
            OrderData.Expiration.GTD
        ),
        listOfTypes = listOf(
            OrderData.Type.MARKET,
            OrderData.Type.LIMIT,
            OrderData.Type.STOP
        )
    )
)

/**
 * Each sample becomes a Data state, then Loading and an Error with an empty message are appended.
 * The result is four states in this order: market data, limit data, loading, error.
 */
internal val state = data.map { ScreenViewModel.State.Data(it) } + listOf(
    ScreenViewModel.State.Loading,
    ScreenViewModel.State.Error(""),
)
