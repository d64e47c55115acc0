/*
 * Sets up the data behind a symbol details chart. It builds a header stream from account,
 * position, order and symbol streams, a ChartStudyViewModel configured for a gradient-area chart
 * of one instrument, and a PortfolioSourceImpl over the same inputs. The constructor does all the
 * wiring at once, so every field is final and set before use. createHeaderState turns one set of
 * the four inputs into a HeaderState, choosing an empty chart state when the symbol's chart equals
 * ChartTO.EMPTY.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.content.Context;

import app.ui.ChartStudyViewModel;
import app.ui.Flows;
import app.ui.PipsFormatter;
import app.ui.PortfolioSource;
import app.ui.PortfolioSourceImpl;
import com.fenvetro.pipestone.client.api.feeds.Feed;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

import java.util.List;
import java.util.Objects;

import app.ui.Av;
import app.ui.OO0;
import kotlin.jvm.functions.Function4;
import app.ui.zP;

public final class DetailsChartViewModel implements ChartHeaderSource {
    public final Feed symbolFeed;
    public final OO0 headerObservable;
    public final ChartStudyViewModel chartParams;
    public final PortfolioSource state;
    public final ChartParams.PortfolioViewMode portfolioViewMode;
    public final String instrumentSymbol;

    public DetailsChartViewModel(
        Feed symbolFeed,
        Context context,
        OO0 accountObservable,
        OO0 positionObservable,
        OO0 orderObservable,
        ChartParams.PortfolioViewMode mode,
        String instrumentSymbol
    ) {
        this.symbolFeed = symbolFeed;
        this.portfolioViewMode = mode;
        this.instrumentSymbol = instrumentSymbol;

        OO0 symbolObservable = Flows.toObservable(symbolFeed);
        Function4 headerMapper = (account, position, order, symbol) -> createHeaderState((AccountTO) account,
                (PositionTO) position, (OrderTO) order, (SymbolDetailsResultTO) symbol);
        // The lambda passed with the four streams routes each group of values through
        // applyHeaderMapper, which casts the mapper's result to HeaderState.
        this.headerObservable = OO0.m(accountObservable, positionObservable, orderObservable, symbolObservable,
                (p0, p1, p2, p3) -> applyHeaderMapper(headerMapper, p0, p1, p2, p3));
        // The context must be a DXMarketApplication instance; any other Context throws
        // ClassCastException here.
        ChartStudyViewModel chartParams = new ChartStudyViewModel((DXMarketApplication) context);
        // Restoring comes before the setters below, so the chart type, portfolio mode, protections
        // mode, period and range, selection and instrument override whatever state was restored.
        chartParams.restoreLastState();
        SymbolDetailsChartRequester requester = new SymbolDetailsChartRequester(symbolFeed, null, 2, null);
        chartParams.getChartParams().setChartType(ChartMetrics.ChartType.TYPE_GRADIENT_AREA);
        chartParams.getChartParams().setPortfolioViewMode(mode);
        chartParams.getChartParams().setProtectionsViewMode(ChartParams.ProtectionsViewMode.SHOW_PROTECTIONS);
        chartParams.getChartParams().setPeriodAndRange(ChartAggregationPeriodEnum.DETAILS_PERIOD, ChartRangeEnum.DETAILS_RANGE);
        chartParams.getChartParams().setSelectionState(2);
        ChartParams params = chartParams.getChartParams();
        // The instrument carries only its symbol; other InstrumentTO fields keep their defaults.
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(instrumentSymbol);
        params.setInstrument(instrument);
        chartParams.getChartParams().setChartDataListener(requester);
        this.chartParams = chartParams;
        // Must run after this.chartParams is assigned, since getChartParams reads that field; any
        // earlier, it would hand null to PortfolioSourceImpl.
        this.state = new PortfolioSourceImpl(symbolFeed, positionObservable, orderObservable, accountObservable, this.getChartParams(), mode);
    }

    // Bits 8 and 16 of the mask replace the position and order observables with a single empty item.
    public DetailsChartViewModel(Feed symbolFeed, Context context, OO0 accountObservable, OO0 positionObservable, OO0 orderObservable, ChartParams.PortfolioViewMode mode, String instrumentSymbol, int defaultsMask, zP marker) {
        // Bits other than 8 and 16 are ignored, and the account stream is always passed through. A
        // mask of 24 replaces both the position and order streams, while a mask of 8 replaces only
        // positions.
        this(symbolFeed, context, accountObservable,
                (defaultsMask & 8) != 0 ? OO0.O(new PositionTO()) : positionObservable,
                (defaultsMask & 16) != 0 ? OO0.O(new OrderTO()) : orderObservable,
                mode, instrumentSymbol);
    }

    @Override
    public PortfolioSource getState() {
        return this.state;
    }

    @Override
    public OO0 getHeaderObservable() {
        return this.headerObservable;
    }

    public ChartStudyViewModel getChartParams() {
        return this.chartParams;
    }

    /**
     * Name, description and both quote prices come from the symbol result alone. Account, position
     * and order are used only when the chart is not empty.
     */
    public static final DetailsChartHeader.HeaderState createHeaderState(AccountTO account, PositionTO position, OrderTO order, SymbolDetailsResultTO symbol) {
        String name = symbol.getQuote().getInstrument().getName();
        String description = symbol.getQuote().getInstrument().getDescription();

        PipsText ask = PipsFormatter.formatQuotePrice(symbol.getQuote(), PriceType.ASK);
        PipsText bid = PipsFormatter.formatQuotePrice(symbol.getQuote(), PriceType.BID);
        DetailsChartHeader.ChartState chartState;

        // Objects.equals compares by value, so any chart equal to ChartTO.EMPTY selects the empty
        // state, not just that exact instance.
        if (Objects.equals(symbol.getChartResult().getChart(), ChartTO.EMPTY)) {
            chartState = DetailsChartHeader.ChartState.EmptyChartState.EMPTY;
        } else {
            List accounts = Av.e(account);
            chartState = new DetailsChartHeader.ChartState.ChartData(accounts, position, order, symbol);
        }

        return new DetailsChartHeader.HeaderState(name, description, ask, bid, chartState);
    }

    /**
     * Casts whatever the mapper returns, so a mapper yielding another type throws
     * ClassCastException here rather than later in the stream.
     */
    public static final DetailsChartHeader.HeaderState applyHeaderMapper(Function4 mapper, Object p0, Object p1, Object p2, Object p3) {
        return (DetailsChartHeader.HeaderState) mapper.invoke(p0, p1, p2, p3);
    }
}
