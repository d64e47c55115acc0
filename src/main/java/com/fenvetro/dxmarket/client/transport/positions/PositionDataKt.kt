/*
 * Maps a platform PositionTO to client PositionData, flattening the nested instrument and account
 * key and turning every price, size and profit value into a ClientDecimal.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.toClientDecimal
import com.fenvetro.dxmarket.client.transport.base.toInstrumentType
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTradingStatusEnum
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/**
 * Trading status becomes a boolean that is true only for OPENED and false for any other status. Of
 * take-profit and stop-loss, only the price is kept.
 */
fun PositionTO.toData() = PositionData(
    instrumentData = InstrumentData(
        instrument.symbol,
        instrument.name,
        instrument.pipCount,
        instrument.description,
        instrument.qtyInCurrency,
        instrument.tradingStatus == InstrumentTradingStatusEnum.OPENED,
        instrument.type.toInstrumentType()
    ),
    price = price.toClientDecimal(),
    accountId = accountKey.id,
    accountCode = accountKey.code,
    code = code,
    size = size.toClientDecimal(),
    fpl = fpl.toClientDecimal(),
    changeTime = changeTime,
    takeProfitValue = takeProfit.price.toClientDecimal(),
    stopLossValue = stopLoss.price.toClientDecimal()
)
