package com.fenvetro.mobile.dxplatform.api.quote;

import app.ui.DataProvider;

/**
 * Data provider with id 41.
 */
public class SingleQuoteProvider implements DataProvider {
  public static final SingleQuoteProvider INSTANCE = new SingleQuoteProvider();

  @Override
  public int getId() {
    return 41;
  }

}
