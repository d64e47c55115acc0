package com.fenvetro.mobile.dxplatform.api.quote;

import app.ui.DataProvider;

/**
 * Data provider with id 23.
 */
public class SymbolDetailProvider implements DataProvider {
  public static final SymbolDetailProvider INSTANCE = new SymbolDetailProvider();

  @Override
  public int getId() {
    return 23;
  }

}
