/*
 * Builds fixed sample data for the create-cash-order previews: a shared currency record, two Data
 * instances, and a state list. The state list wraps each Data and then appends a loading state and
 * an error state. StateProvider feeds this list to the previews, so every entry becomes one
 * preview, and changing the order or count here changes which previews appear.
 */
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
 * One CurrencyData instance is shared by the metrics of both samples, so editing it changes both
 * previews at once.
 */
private val currencyData = CurrencyData("USD", "United States Dollar", 4, "0.0000")

/**
 * Sample view model data for previews: one market order and one limit order on the same symbol.
 * They differ in price, order type, available spend amount and metrics.
 */
@Suppress("LongMethod")
internal val data = listOf(
    CreateCashOrderViewModel.Data(
        instrumentData = InstrumentData(
            symbol = "BTC/USD",
            name = "Bitcoin to US Dollar",
            instrumentPipCount = 2,
            instrumentDescription = "Bitcoin vs. United States Dollar",
            isQuantityInCurrency = true,
            isTradingOpened = true,
            type = InstrumentType.FOREX
        ),
        price = DecimalNumber(BigDecimal("9148.1348")),
        priceDirection = QuoteData.Direction.UP,
        baseCurrency = "BTC",
        quoteCurrency = "USD",
        isSell = false,
        orderType = OrderData.Type.MARKET,
        spend = DecimalNumber(BigDecimal("90.30")),
        receive = DecimalNumber(BigDecimal("0.0744")),
        receiveAvailable = DecimalNumber("0"),
        orderPrice = DecimalNumber(BigDecimal("9148.1348")),
        orderEntryMetrics = OrderEntryMetricsData(
            tradeFee = NaN,
            totalSpend = NaN,
            currency = currencyData
        ),
        spendAvailable = DecimalNumber("9228.1348"),
        expiration = OrderData.Expiration.GTC,
        availableExpirations = listOf(
            OrderData.Expiration.DAY,
            OrderData.Expiration.GTC,
            OrderData.Expiration.GTD
        ),
        availableOrderTypes = listOf(
            OrderData.Type.MARKET,
            OrderData.Type.LIMIT,
            OrderData.Type.STOP
        )
    ),
    CreateCashOrderViewModel.Data(
        instrumentData = InstrumentData(
            symbol = "BTC/USD",
            name = "Bitcoin to US Dollar",
            instrumentPipCount = 2,
            instrumentDescription = "Bitcoin vs. United States Dollar",
            isQuantityInCurrency = true,
            isTradingOpened = true,
            type = InstrumentType.FOREX
        ),
        price = DecimalNumber(BigDecimal("9248.1348")),
        priceDirection = QuoteData.Direction.UP,
        baseCurrency = "BTC",
        quoteCurrency = "USD",
        isSell = false,
        orderType = OrderData.Type.LIMIT,
        spend = DecimalNumber(BigDecimal("90.30")),
        receive = DecimalNumber(BigDecimal("0.0744")),
        receiveAvailable = DecimalNumber("0"),
        orderPrice = DecimalNumber(BigDecimal("9248.1348")),
        orderEntryMetrics = OrderEntryMetricsData(
            tradeFee = DecimalNumber(BigDecimal("1.04")),
            totalSpend = DecimalNumber(BigDecimal("16.56")),
            currency = currencyData
        ),
        spendAvailable = DecimalNumber("9248.1348"),
        expiration = OrderData.Expiration.GTC,
        availableExpirations = listOf(
            OrderData.Expiration.DAY,
            OrderData.Expiration.GTC,
            OrderData.Expiration.GTD
        ),
        availableOrderTypes = listOf(
            OrderData.Type.MARKET,
            OrderData.Type.LIMIT,
            OrderData.Type.STOP
        )
    )
)

/**
 * Yields four states in this order: Data for the market sample, Data for the limit sample,
 * Loading, then Error with an empty message and two null arguments. map keeps the order of data,
 * and the plus appends the other two, so the previews cover the content, loading and error
 * renderings of the screen. The market sample's metrics hold NaN for the fee and the total, while
 * the limit sample's hold 1.04 and 16.56. The two Data previews therefore show metrics both with
 * and without numbers, and in each sample orderPrice equals price.
 */
internal val state = data.map { ScreenViewModel.State.Data(it) } + listOf(
    ScreenViewModel.State.Loading,
    ScreenViewModel.State.Error("", null, null),
)
