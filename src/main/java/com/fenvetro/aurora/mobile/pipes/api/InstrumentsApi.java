/*
 * Collects instrument and market-data queries: market depth, instrument lookup flat and as a tree,
 * symbol details, mini-charts, single and multiple quotes, text quote search and lookup by
 * symbols. Each method returns a Duplex from the shared PipeFactory bound to one provider
 * singleton. The caller supplies each request object, and nothing beyond the factory is held here.
 * No method depends on another, so they can be called in any order.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTreeResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthProvider;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.mobile.dxplatform.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteSearchProvider;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesProvider;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuotesSearchResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

public final class InstrumentsApi {
  private final PipeFactory pipeFactory;

  public InstrumentsApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  /**
   * Market depth for the given instruments.
   */
  public Duplex<MarketDepthRequestTO, MarketDepthResponseTO> marketDepth() {
    // Market depth follows the same duplex path as the quote methods, and only the provider and
    // transfer types differ.
    return pipeFactory.duplex(MarketDepthProvider.INSTANCE);
  }

  /**
   * Instruments matching the request.
   */
  public Duplex<InstrumentsRequestTO, InstrumentsResponseTO> findInstruments() {
    // Uses InstrumentProvider, while the tree form below has its own provider and response type,
    // so the two lookups are independent.
    return pipeFactory.duplex(InstrumentProvider.INSTANCE);
  }

  /**
   * Instruments grouped into a tree.
   */
  public Duplex<InstrumentTreeRequestTO, InstrumentTreeResponseTO> findInstrumentsTree() {
    // Same instrument search as findInstruments but through InstrumentTreeProvider, returning
    // InstrumentTreeResponseTO for the grouped form.
    return pipeFactory.duplex(InstrumentTreeProvider.INSTANCE);
  }

  /**
   * Symbol detail information for the given instruments.
   */
  public Duplex<SymbolDetailsParamsTO, SymbolDetailsResultTO> details() {
    // The request type is SymbolDetailsParamsTO and the response SymbolDetailsResultTO, unlike the
    // Request/Response naming of the other methods.
    return pipeFactory.duplex(SymbolDetailProvider.INSTANCE);
  }

  /**
   * Mini-chart.
   */
  public Duplex<MiniChartRequestTO, MiniChartResponseTO> miniCharts() {
    // Uses the same MiniChartProvider as ChartsApi.miniChart, so both give identically typed
    // channels.
    return pipeFactory.duplex(MiniChartProvider.INSTANCE);
  }

  /**
   * Single quote data.
   */
  public Duplex<SingleQuoteRequestTO, SingleQuoteResponseTO> quote() {
    // SingleQuoteProvider serves one instrument's quote per request, whereas quotes below takes an
    // array of instruments.
    return pipeFactory.duplex(SingleQuoteProvider.INSTANCE);
  }

  /**
   * Quotes for the array of instruments.
   */
  public Duplex<QuotesRequestTO, QuotesResponseTO> quotes() {
    // The caller lists the instruments in QuotesRequestTO, and the response carries quotes for all
    // of them.
    return pipeFactory.duplex(QuotesProvider.INSTANCE);
  }
  /**
   * Quotes for the array of instruments satisfying text query.
   */
  public Duplex<QuotesSearchRequestTO, QuotesSearchResponseTO> findQuotes() {
    // Differs from quotes by taking a text query in QuotesSearchRequestTO instead of a given set
    // of instruments.
    return pipeFactory.duplex(QuoteSearchProvider.INSTANCE);
  }
  /**
   * Instruments details for list of symbols.
   */
  public Duplex<GetInstrumentsBySymbolRequestTO, GetInstrumentsBySymbolResponseTO> instrumentsBySymbols() {
    // Keyed by symbols through GetInstrumentsBySymbolProvider, unlike findInstruments, which takes
    // an InstrumentsRequestTO.
    return pipeFactory.duplex(GetInstrumentsBySymbolProvider.INSTANCE);
  }
}
