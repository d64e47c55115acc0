/*
 * Builds fixed sample inputs for the modify-order previews: one currency description, one
 * instrument, two ModifyCashOrderViewModel.Data values and a list of screen states derived from
 * them. The same instrument object is referenced by every quote and chart, so a change to it shows
 * up in all samples. state wraps each sample in State.Data and then appends a loading state and an
 * error state, which gives four states in total.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.pipestone.common.api.Decimal

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Precision 4 and the format "0.0000" both give four decimal places, which matches the four-place
 * figures in the second sample's metrics.
 */
private val currencyData = CurrencyData(
    currencyCode = "USD",
    currencyDescription = "United States Dollar",
    precision = 4,
    currencyFormat = "0.0000",
)

/**
 * The symbol names the pair in base/quote form, matching the baseCurrency "BTC" and quoteCurrency
 * "USD" set in both samples.
 */
private val instrumentTO = InstrumentTO().apply {
    symbol = "BTC/USD"
    name = "BTCUSD"
    description = "Bitcoin vs. United States Dollar"
}

/**
 * Two samples cover the opposite cases: a market sell order with empty metrics and a limit
 * sell order with filled metrics.
 */
internal val data = buildList {
    // First sample: bid, ask and last are equal and all point up, so the quote shows no spread.
    // Spend and receive are zero, and trade fee and total spend are left as NaN.
    add(
        ModifyCashOrderViewModel.Data(
            false,
            quoteTO = QuoteTO().apply {
                instrument = instrumentTO
                bidDirection = QuoteDirection.UP
                askDirection = QuoteDirection.UP
                lastDirection = QuoteDirection.UP
                bid = Decimal.compose(17141.56)
                ask = Decimal.compose(17141.56)
                last = Decimal.compose(17141.56)
            },
            chartTO = ChartTO().apply {
                instrument = instrumentTO
            },
            baseCurrency = "BTC",
            quoteCurrency = "USD",
            isSell = true,
            orderType = OrderData.Type.MARKET,
            availableOrderTypes = listOf(OrderData.Type.MARKET, OrderData.Type.LIMIT, OrderData.Type.STOP),
            orderPrice = DecimalNumber("17141.56"),
            spend = DecimalNumber("0"),
            spendAvailable = DecimalNumber(BigDecimal("90.30")),
            receive = DecimalNumber("0"),
            receiveAvailable = DecimalNumber("0"),
            orderEntryMetrics = OrderEntryMetricsData(
                tradeFee = NaN,
                totalSpend = NaN,
                currency = currencyData,
            ),
            expiration = OrderData.Expiration.GTC,
            expireAt = null,
            availableExpirations = listOf(
                OrderData.Expiration.DAY,
                OrderData.Expiration.GTC,
                OrderData.Expiration.GTD,
            ),
        )
    )
    // The figures agree: receive 171415.6000 = 10.0000 × 17141.5600, and totalSpend 171416.6000
    // adds the 1.0000 trade fee.
    add(
        ModifyCashOrderViewModel.Data(
            false,
            quoteTO = QuoteTO().apply {
                // The second sample uses the same quote as the first. It differs in order type, in
                // its four-place amounts and metrics, and in its GTD expiration. Its expireAt is
                // LocalDateTime.now(), read once when this file's top-level properties are
                // initialized, so the date shown is the moment they were first loaded.
                instrument = instrumentTO
                bidDirection = QuoteDirection.UP
                askDirection = QuoteDirection.UP
                lastDirection = QuoteDirection.UP
                bid = Decimal.compose(17141.56)
                ask = Decimal.compose(17141.56)
                last = Decimal.compose(17141.56)
            },
            chartTO = ChartTO().apply {
                instrument = instrumentTO
            },
            baseCurrency = "BTC",
            quoteCurrency = "USD",
            isSell = true,
            orderType = OrderData.Type.LIMIT,
            availableOrderTypes = listOf(OrderData.Type.MARKET, OrderData.Type.LIMIT, OrderData.Type.STOP),
            orderPrice = DecimalNumber("17141.5600"),
            spend = DecimalNumber("10.0000"),
            spendAvailable = DecimalNumber(BigDecimal("90.30")),
            receive = DecimalNumber("171415.6000"),
            receiveAvailable = DecimalNumber("171415.6000"),
            orderEntryMetrics = OrderEntryMetricsData(
                tradeFee = DecimalNumber("1.0000"),
                totalSpend = DecimalNumber("171416.6000"),
                currency = currencyData,
            ),
            expiration = OrderData.Expiration.GTD,
            expireAt = LocalDateTime.now(),
            availableExpirations = listOf(
                OrderData.Expiration.DAY,
                OrderData.Expiration.GTC,
                OrderData.Expiration.GTD,
            ),
        )
    )
}

/**
 * map keeps the order of data, so index 0 is the market sample and index 1 the limit sample,
 * followed by Loading and then Error.
 */
internal val state = data.map { ScreenViewModel.State.Data(it) } + listOf(
    ScreenViewModel.State.Loading,
    ScreenViewModel.State.Error("", null, null),
)
