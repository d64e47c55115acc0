package com.fenvetro.mobile.dxplatform.api.order;

import app.ui.IdentifiedProvider;

public class OrderProvider implements IdentifiedProvider {

  public static final OrderProvider INSTANCE = new OrderProvider();

  @Override
  public int getId() {
    // Fixed identifier for this provider; changing it changes which id callers match on.
    return 15;
  }
}
