/*
 * Converts platform trade-history transfer objects into the app's repository data model.
 * TradeHistoryTO.toData drives the conversion and hands off the parts: side and position-effect
 * enums go to the mappers here, commissions go to toCommissionDataList, and decimals, currencies
 * and the instrument go to imported converters. An unsupported enum value throws
 * IllegalArgumentException, and that exception aborts the whole record's conversion.
 */
package com.fenvetro.aurora.mobile.android.repos.history.converters

import com.fenvetro.aurora.mobile.android.repos.account.converters.toData
import com.fenvetro.aurora.mobile.android.repos.history.model.CommissionData
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeSideData
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.mobile.dxplatform.api.trade.PositionEffectEnum
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryTO
import com.fenvetro.mobile.dxplatform.api.trade.TradeSideEnum
import com.fenvetro.mobile.dxplatform.api.util.CurrencyValueTO
import com.fenvetro.pipestone.api.util.ListTO

import java.util.Date

/**
 * Maps each currency value to one CommissionData in the same order, so an empty list gives an
 * empty list.
 */
fun ListTO<CurrencyValueTO>.toCommissionDataList(): List<CommissionData> = map { valueTO ->
    CommissionData(
        value = valueTO.value.toClientDecimal(),
        currency = valueTO.currency.toData()
    )
}

/**
 * Only the seven listed sides are mapped by name. Any other constant reaches else and throws,
 * which makes the whole trade conversion fail.
 */
fun TradeSideEnum.toData(): TradeSideData = when (this) {
    TradeSideEnum.BUY -> TradeSideData.BUY
    TradeSideEnum.BUY_TO_OPEN -> TradeSideData.BUY_TO_OPEN
    TradeSideEnum.BUY_TO_CLOSE -> TradeSideData.BUY_TO_CLOSE
    TradeSideEnum.SELL -> TradeSideData.SELL
    TradeSideEnum.SELL_TO_OPEN -> TradeSideData.SELL_TO_OPEN
    TradeSideEnum.SELL_TO_CLOSE -> TradeSideData.SELL_TO_CLOSE
    TradeSideEnum.UNDEFINED -> TradeSideData.UNDEFINED
    else -> throw IllegalArgumentException("TradeSideEnum $this is not supported yet")
}

/**
 * The same rule applies here: only UNDEFINED, OPENING and CLOSING map, and anything else throws.
 */
fun PositionEffectEnum.toData(): PositionEffectData = when (this) {
    PositionEffectEnum.UNDEFINED -> PositionEffectData.UNDEFINED
    PositionEffectEnum.OPENING -> PositionEffectData.OPENING
    PositionEffectEnum.CLOSING -> PositionEffectData.CLOSING
    else -> throw IllegalArgumentException("PositionEffectEnum $this is not supported yet")
}

/**
 * Date(time) reads time as milliseconds since the epoch. Quantity is converted twice, once for
 * quantity and once for size, so both fields hold equal values.
 */
fun TradeHistoryTO.toData(): TradeHistoryData = TradeHistoryData(
    dateTimeCreated = Date(time),
    tradeId = tradeId,
    accountId = accountId,
    orderChainId = orderChainId,
    symbol = symbol,
    tradeCode = tradeCode,
    tradeSide = tradeSide.toData(),
    positionEffect = positionEffect.toData(),
    quantity = quantity.toClientDecimal(),
    fillPrice = fillPrice.toClientDecimal(),
    fullCost = fullCost.toClientDecimal(),
    fullCostCurrency = fullCostCurrency.toData(),
    commissions = (commissions as ListTO<CurrencyValueTO>).toCommissionDataList(),
    settledPl = settledPL.toClientDecimal(),
    settledPlPips = settledPlPips.toClientDecimal(),
    instrument = instrument.toData(),
    // The record carries no size of its own: the traded quantity is its size
    size = quantity.toClientDecimal()
)
