/*
 * Groups the exchange objects of every widget on the quote details screen behind one interface, so
 * one value can be handed to whatever needs them. Every property is read-only and has no default,
 * so an implementation must supply all of them. The shown implementation takes each one through
 * its constructor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidgetExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.OneClickTradingExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar.QuoteDetailsToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidgetExchange

/**
 * Composition of the widget exchanges backing the Quote Details screen.
 */
interface QuoteDetailsExchange {

    /**
     * This toolbar exchange type is specific to quote details, while the other widget types sit in
     * shared trading screen packages.
     */
    val toolbarExchange: QuoteDetailsToolbarExchange

    val chartExchange: ChartExchange

    val oneClickTradingExchange: OneClickTradingExchange

    /**
     * Typed with the net header exchange from the portfolio positions package, not a trading
     * screen widget type.
     */
    val netPLWidgetExchange: PositionNetHeaderExchange

    val netPositionWidgetExchange: NetPositionsWidgetExchange

    val netOrderWidgetExchange: NetOrdersWidgetExchange

    val instrumentDetailsExchange: InstrumentDetailsExchange

    val tradingHoursExchange: TradingHoursWidgetExchange

    val financingWidgetExchange: FinancingWidgetExchange

    /**
     * Last of the ten widget exchanges.
     */
    val exDividendsExchange: ExDividendsExchange
}
