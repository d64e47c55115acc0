/*
 * Holds one instrument's trading details as plain client values. Sizes and precision are
 * ClientDecimal, while the type is kept as a string. It also carries lists of margin tiers, daily
 * trading hours and financing, plus ex-dividend data. The type string is compared with enum names
 * to tell spread-bet instruments apart.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividends
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum

data class InstrumentDetailsData(
    val instrumentSymbol: String,
    val description: String,
    val type: String,
    val subType: String,
    val currencyCode: String,
    val lotSize: ClientDecimal,
    val minTradeSize: ClientDecimal,
    val maxTradeSize: ClientDecimal,
    val minIncrement: ClientDecimal,
    val precision: ClientDecimal,
    val marginRates: List<MarginRate>,
    val tradingHours: List<DayTradingHoursData>,
    val dailyFinancing: List<DayFinancingData>,
    val exDividends: ExDividends
) {
    /**
     * True only when type exactly equals the name of one of five spread-bet enum values, so a type
     * string with other casing or spacing gives false.
     */
    fun isSpreadBet(): Boolean {
        return type == InstrumentTypeEnum.SPREAD_BET.name()
                || type == InstrumentTypeEnum.SB_FOREX.name()
                || type == InstrumentTypeEnum.SB_FUTURES.name()
                || type == InstrumentTypeEnum.SB_OPTION.name()
                || type == InstrumentTypeEnum.SB_STOCK.name()
    }
}
