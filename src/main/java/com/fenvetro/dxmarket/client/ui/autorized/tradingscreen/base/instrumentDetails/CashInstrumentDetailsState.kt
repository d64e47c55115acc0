/*
 * Holds the instrument details shown for a cash account, carrying the thirteen values every
 * InstrumentDetailsState has and no margin rates. toScreenData builds it from
 * InstrumentDetailsData when the selected account's cash type is CASH.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.DayFinancingData
import com.fenvetro.dxmarket.client.transport.statistics.model.DayTradingHoursData

/**
 * As a data class, two instances compare equal when all thirteen fields match.
 */
data class CashInstrumentDetailsState(
    override val instrumentSymbol: String,
    override val instrumentDescription: String,
    override val type: String,
    override val subType: String,
    override val currencyCode: String,
    override val lotSize: ClientDecimal,
    override val minTradeSize: ClientDecimal,
    override val maxTradeSize: ClientDecimal,
    override val minIncrement: ClientDecimal,
    override val precision: ClientDecimal,
    override val tradingHours: List<DayTradingHoursData>,
    override val dailyFinancing: List<DayFinancingData>,
    override val isSpreadBet: Boolean,
) : InstrumentDetailsState
