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
 * Same sample with UNDEFINED so previews cover the position-effect branch that has no opening or
 * closing label.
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
 * One list of three trades and one empty list, so previews show both a filled and an empty
 * history.
 */
private val tradeHistoryDataListPreview =
    listOf(
        List(3) { getTradeHistoryDataSample().copy(tradeId = getTradeHistoryDataSample().tradeId + it) },
        emptyList(),
    )

internal val tradeHistoryStateDataPreview =
    tradeHistoryDataListPreview.map { dataList ->
        HistoryViewModel.Data(
            period = HistoryViewModel.Period.Today,
            history = HistoryViewModel.History(
                items = dataList,
                pnl = emptyList(),
            ),
        )
    }

/**
 * The data states come first, then Loading and Error, so every screen state is rendered in one
 * preview set.
 */
internal val tradeHistoryStatePreview =
    listOf(
        *tradeHistoryStateDataPreview
            .map { ScreenViewModel.State.Data(it) }
            .toTypedArray(),
        ScreenViewModel.State.Loading,
        ScreenViewModel.State.Error(loremImpsum(4)),
    )

/**
 * Order and position ids, openPrice and decimalDigits are random, so each call can give different
 * values; Math.abs keeps most ids non-negative, though Int.MIN_VALUE stays negative.
 */
private fun getTradeHistoryDataSample(): TradeHistoryData {
    return TradeHistoryData(
        time = Date(),
        tradeId = 1,
        orderId = Math.abs(Random.nextInt()),
        positionId = Math.abs(Random.nextInt()),
        clientOrderId = "RUBEUR",
        transactionId = "123456:543210",
        side = TradeSideData.BUY,
        positionEffect = PositionEffectData.CLOSING,
        quantity = DecimalNumber("1.00"),
        price = DecimalNumber("5000.00"),
        realisedPl = DecimalNumber("5000.00"),
        realisedPlCurrency = CurrencyData(
            code = "RUB",
            name = "Russian Ruble",
            decimalDigits = Math.abs(Random.nextInt()) % 3,
            textMask = "#,0000",
        ),
        commissions = listOf(
            CommissionData(
                value = DecimalNumber("123.00"),
                currency =
                    CurrencyData(
                        code = "RUB",
                        name = "Russian Ruble",
                        decimalDigits = Math.abs(Random.nextInt()) % 3,
                        textMask = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("13456.00"),
                currency =
                    CurrencyData(
                        code = "RUB",
                        name = "Russian Ruble",
                        decimalDigits = Math.abs(Random.nextInt()) % 3,
                        textMask = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("1.00"),
                currency =
                    CurrencyData(
                        code = "RUB",
                        name = "Russian Ruble",
                        decimalDigits = Math.abs(Random.nextInt()) % 3,
                        textMask = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("0.00002345"),
                currency =
                    CurrencyData(
                        code = "BTC",
                        name = "Bitcoin",
                        decimalDigits = 8,
                        textMask = "#,0000",
                    ),
            ),
            CommissionData(
                value = DecimalNumber("543.234"),
                currency =
                    CurrencyData(
                        code = "USD",
                        name = "US Dollar",
                        decimalDigits = 2,
                        textMask = "#,0000",
                    ),
            ),
        ),
        openPrice = DecimalNumber(Random.nextInt().toString()),
        netProfit = DecimalNumber("4"),
        instrument =
            InstrumentData(
                symbol = "RUBEUR",
                ticker = "RUBEUR",
                precision = 2,
                description = "Rubles to Euro",
                isCombo = false,
                old = false,
                instrumentType = InstrumentType.UNDEFINED,
            ),
        openDate = DecimalNumber("1.00"),
    )
}
