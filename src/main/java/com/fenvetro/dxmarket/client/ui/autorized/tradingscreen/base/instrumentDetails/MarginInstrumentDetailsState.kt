/*
 * Holds the fixed set of details shown for one margin instrument: the common
 * InstrumentDetailsState values plus a list of margin rates.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.DayFinancingData
import com.fenvetro.dxmarket.client.transport.statistics.model.DayTradingHoursData
import com.fenvetro.dxmarket.client.transport.statistics.model.MarginRate

/**
 * As a data class, its equality, hashCode and copy() cover every constructor property, marginRates
 * included; every property except marginRates overrides a member of InstrumentDetailsState.
 */
data class MarginInstrumentDetailsState(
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
    val marginRates: List<MarginRate>,
) : InstrumentDetailsState
