/*
 * Gathers order operations from the shared PipeFactory. Pipes with fixed default requests give the
 * user's orders and aggregated orders. A Duplex gives cash order parameters. Actions cancel an
 * order or run an order editor request. Reads with a default request become Pipes, reads with a
 * caller-built request become Duplexes, and commands become Actions.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequest;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersRequestProvider;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderParametersResponse;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersRequestTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrdersRequestTO;

public final class OrdersApi {
  private final PipeFactory pipeFactory;

  public OrdersApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  /**
   * User's orders.
   */
  public Pipe<OrderResponseTO> orders() {
    // The request is fixed to OrdersRequestTO.DEFAULT, so callers receive OrderResponseTO but
    // cannot shape the request.
    return pipeFactory.pipe(OrderProvider.INSTANCE, OrdersRequestTO.DEFAULT);

  }

  /**
   * Aggregated user's orders.
   */
  public Pipe<AggregatedOrdersResponseTO> aggregatedOrders() {
    // Same pattern as orders, but with AggregatedOrderProvider and its own default request.
    return pipeFactory.pipe(AggregatedOrderProvider.INSTANCE, AggregatedOrdersRequestTO.DEFAULT);
  }

  /**
   * Cash order parameters.
   */
  public Duplex<CashOrderParametersRequest, CashOrderParametersResponse> cashOrderParameters() {
    // A Duplex, so the caller supplies each CashOrderParametersRequest and receives
    // CashOrderParametersResponse.
    return pipeFactory.duplex(CashOrderParametersRequestProvider.INSTANCE);
  }

  /**
   * Cancels order.
   */
  public Action<OrderCancelRequest, OrderCancelResponse> cancel() {
    // Cancellation takes an OrderCancelRequest per call and uses a provider separate from the
    // editor action.
    return pipeFactory.action(OrderCancelActionProvider.INSTANCE);
  }

  /**
   * Performs an editor action.
   */

  public Action<OrderEditorRequest, OrderEditorResponse> editor() {
    // Each editor invocation carries its own OrderEditorRequest and yields an OrderEditorResponse.
    return pipeFactory.action(OrderEditorRequestProvider.INSTANCE);
  }
}
