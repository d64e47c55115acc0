/*
 * Implements the exchange composition as a plain holder. The constructor takes each of the ten
 * widget exchanges and exposes it unchanged through an overriding read-only property, with no
 * logic, defaults or checks. Because the class is internal, it can only be built inside its
 * module, and code elsewhere sees just the public interface.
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
 * All ten parameters have different types, so a positional call in the wrong order fails to
 * compile instead of quietly swapping two widgets' exchanges. It is not a data class, so two
 * instances holding the same exchanges still compare by identity.
 */
internal class QuoteDetailsExchangeImpl(
    override val toolbarExchange: QuoteDetailsToolbarExchange,
    override val chartExchange: ChartExchange,
    override val oneClickTradingExchange: OneClickTradingExchange,
    override val netPLWidgetExchange: PositionNetHeaderExchange,
    override val netPositionWidgetExchange: NetPositionsWidgetExchange,
    override val netOrderWidgetExchange: NetOrdersWidgetExchange,
    override val instrumentDetailsExchange: InstrumentDetailsExchange,
    override val tradingHoursExchange: TradingHoursWidgetExchange,
    override val financingWidgetExchange: FinancingWidgetExchange,
    override val exDividendsExchange: ExDividendsExchange
) : QuoteDetailsExchange
