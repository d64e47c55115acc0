/*
 * Pairs the OrdersRequestTO request type with the OrderResponseTO response type under numeric id
 * 15.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class OrderProvider implements TypeProvider<OrdersRequestTO, OrderResponseTO> {

  public static final OrderProvider INSTANCE = new OrderProvider();

  @Override
  public int getId() {
    return 15;
  }
}
