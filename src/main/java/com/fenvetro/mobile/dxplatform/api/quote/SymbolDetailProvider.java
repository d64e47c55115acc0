/*
 * Pairs SymbolDetailsParamsTO with SymbolDetailsResultTO as one request and result type,
 * identified by the fixed id 23.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class SymbolDetailProvider implements TypeProvider<SymbolDetailsParamsTO, SymbolDetailsResultTO> {
  public static final SymbolDetailProvider INSTANCE = new SymbolDetailProvider();

  @Override
  public int getId() {
    return 23;
  }

}
