/*
 * Builds sample trade-history data for Compose previews and feeds the preview parameter providers
 * in this package. getTradeHistoryDataSample builds one trade, which is then reused in single
 * items, item lists, screen data and full screen states, each layer wrapping the one before it.
 * All these top-level values are computed once, in declaration order, when the file's class loads.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.util

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.preview.loremImpsum
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.history.model.CommissionData
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeSideData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import java.util.Date
import kotlin.random.Random

/**
 * Gives a row with no position effect. It must stay above tradeHistoryDataPreview, because
 * top-level values initialise top to bottom and reading this value too early would put null in
 * that list.
 */
private val tradeHistoryDataNoPositionEffectSample = getTradeHistoryDataSample().copy(
    positionEffect = PositionEffectData.UNDEFINED,
)

internal val tradeHistoryDataPreview =
    listOf(
        getTradeHistoryDataSample(),
        tradeHistoryDataNoPositionEffectSample,
    )

/**
 * Holds two lists: three trades with tradeId 1, 2 and 3 (base 1 plus index 0 to 2), then an empty
 * list for the empty-history case. The second sample call in each copy only supplies the base
 * tradeId.
 */
private val tradeHistoryDataListPreview =
    listOf(
        List(3) { getTradeHistoryDataSample().copy(tradeId = getTradeHistoryDataSample().tradeId + it) },
        emptyList(),
    )

/**
 * Wraps each list in screen data for the Today period with no order items. This gives two Data
 * values, one with three trades and one empty.
 */
internal val tradeHistoryStateDataPreview =
    tradeHistoryDataListPreview.map { dataList ->
        HistoryViewModel.Data(
            selectedPeriod = HistoryViewModel.Period.Today,
            history = HistoryViewModel.History(
                tradeHistoryItems = dataList,
                orderHistoryItems = emptyList(),
            ),
        )
    }

/**
 * The spread turns the two Data values into Data states, then Loading and Error are added. That
 * makes four states in all, covering the content, empty, loading and error screens.
 */
internal val tradeHistoryStatePreview =
    listOf(
        *tradeHistoryStateDataPreview
            .map { ScreenViewModel.State.Data(it) }
            .toTypedArray(),
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4), null, null),
    )

/**
 * Order chain and account ids, settledPl and precision are random, so each call can give different
 * values; Math.abs keeps most ids non-negative, though Long/Int.MIN_VALUE stays negative.
 */
private fun getTradeHistoryDataSample(): TradeHistoryData {
    // settledPl comes from a random Int, so across runs it may be positive, negative or zero,
    // which reaches each sign branch of formatPL. The commissions span three currencies and values
    // from 0.00002345 to 13456.00, with BTC at precision 8 and USD at 2, while RUB precision is
    // random for each entry.
    return TradeHistoryData(
        dateTimeCreated = Date(),
        tradeId = 1,
        orderChainId = Math.abs(Random.nextLong()),
        accountId = Math.abs(Random.nextInt()),
        symbol = "RUBEUR",
        tradeCode = "123456:543210",
        tradeSide = TradeSideData.BUY,
        positionEffect = PositionEffectData.CLOSING,
        quantity = DecimalNumber("1.00"),
        fillPrice = DecimalNumber("5000.00"),
        fullCost = DecimalNumber("5000.00"),
        fullCostCurrency = CurrencyData(
            currencyCode = "RUB",
            currencyDescription = "Russian Ruble",
            precision = Math.abs(Random.nextInt()) % 3,
            currencyFormat = "#,0000",
        ),
        commissions = listOf(
            CommissionData(
                value = DecimalNumber("123.00"),
                currency =
                    CurrencyData(
                        currencyCode = "RUB",
                        currencyDescription = "Russian Ruble",
                        precision = Math.abs(Random.nextInt()) % 3,
                        currencyFormat = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("13456.00"),
                currency =
                    CurrencyData(
                        currencyCode = "RUB",
                        currencyDescription = "Russian Ruble",
                        precision = Math.abs(Random.nextInt()) % 3,
                        currencyFormat = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("1.00"),
                currency =
                    CurrencyData(
                        currencyCode = "RUB",
                        currencyDescription = "Russian Ruble",
                        precision = Math.abs(Random.nextInt()) % 3,
                        currencyFormat = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("0.00002345"),
                currency =
                    CurrencyData(
                        currencyCode = "BTC",
                        currencyDescription = "Bitcoin",
                        precision = 8,
                        currencyFormat = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("543.234"),
                currency =
                    CurrencyData(
                        currencyCode = "USD",
                        currencyDescription = "US Dollar",
                        precision = 2,
                        currencyFormat = "#,0000",
                    ),
            ),
        ),
        settledPl = DecimalNumber(Random.nextInt().toString()),
        settledPlPips = DecimalNumber("4"),
        instrument =
            InstrumentData(
                symbol = "RUBEUR",
                name = "RUBEUR",
                instrumentPipCount = 2,
                instrumentDescription = "Rubles to Euro",
                isQuantityInCurrency = false,
                isTradingOpened = false,
                type = InstrumentType.UNDEFINED,
            ),
        size = DecimalNumber("1.00"),
    )
}
