package com.fenvetro.dxmarket.client.transport.base

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTradingStatusEnum

/**
 * The instrument as the client shows it; trading counts as open only in the OPENED status.
 */
fun InstrumentTO.toData(): InstrumentData = InstrumentData(
    symbol = symbol,
    name = name,
    instrumentPipCount = pipCount,
    instrumentDescription = description,
    isQuantityInCurrency = qtyInCurrency,
    isTradingOpened = tradingStatus == InstrumentTradingStatusEnum.OPENED,
    type = type.toInstrumentType()
)
