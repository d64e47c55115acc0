/*
 * Provides trade history and order history as two Duplex channels from the shared PipeFactory.
 * Each is bound to its own provider singleton, and the caller builds the request objects.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryProvider;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.order.history.OrderHistoryResponse;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryProvider;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryRequest;
import com.fenvetro.mobile.dxplatform.api.trade.TradeHistoryResponse;

/**
 * Trade and order history.
 */
public final class HistoryApi {
  private final PipeFactory pipeFactory;

  public HistoryApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }
  /**
   * Trade history.
   */
  public Duplex<TradeHistoryRequest, TradeHistoryResponse> trades() {
    // Typed by TradeHistoryRequest and TradeHistoryResponse, which lack the TO suffix used by most
    // other transfer types here.
    return pipeFactory.duplex(TradeHistoryProvider.INSTANCE);
  }

  /**
   * Order history.
   */
  public Duplex<OrderHistoryRequest, OrderHistoryResponse> orders() {
    // Uses a separate provider from trades, so the two histories are requested independently.
    return pipeFactory.duplex(OrderHistoryProvider.INSTANCE);
  }
}
