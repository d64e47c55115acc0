/*
 * Defines the fields shared by all instrument details screen states and maps transport
 * InstrumentDetailsData into one of them. toScreenData returns either the cash or the margin state
 * depending on the account's cash type. Both branches copy the same shared fields in the same
 * order, and only the margin branch adds marginRates.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.statistics.model.DayFinancingData
import com.fenvetro.dxmarket.client.transport.statistics.model.DayTradingHoursData
import com.fenvetro.dxmarket.client.transport.statistics.model.InstrumentDetailsData

/**
 * Sealed, so a when over its implementations can be exhaustive without an else branch.
 */
sealed interface InstrumentDetailsState {

    val instrumentSymbol: String
    val instrumentDescription: String
    val type: String
    val subType: String
    val currencyCode: String
    val lotSize: ClientDecimal
    val minTradeSize: ClientDecimal
    val maxTradeSize: ClientDecimal
    val minIncrement: ClientDecimal
    val precision: ClientDecimal
    val tradingHours: List<DayTradingHoursData>
    val dailyFinancing: List<DayFinancingData>
    val isSpreadBet: Boolean
}

// Cash accounts get a state without margin rates; every other account type gets the margin state.
fun InstrumentDetailsData.toScreenData(cashType: CashType): InstrumentDetailsState = when (cashType) {
    // Arguments are positional, so their order must follow the constructor. Several neighbouring
    // values share the String or ClientDecimal type, so a swap would still compile.
    CashType.CASH -> CashInstrumentDetailsState(
        instrumentSymbol,
        description,
        type,
        subType,
        currencyCode,
        lotSize,
        minTradeSize,
        maxTradeSize,
        minIncrement,
        precision,
        tradingHours,
        dailyFinancing,
        isSpreadBet()
    )

    else -> MarginInstrumentDetailsState(
        instrumentSymbol,
        description,
        type,
        subType,
        currencyCode,
        lotSize,
        minTradeSize,
        maxTradeSize,
        minIncrement,
        precision,
        tradingHours,
        dailyFinancing,
        isSpreadBet(),
        marginRates
    )
}
