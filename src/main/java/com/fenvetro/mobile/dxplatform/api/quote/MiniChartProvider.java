/*
 * Binds MiniChartRequestTO to MiniChartResponseTO as one request and response type pair,
 * identified by the fixed id 3.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class MiniChartProvider implements TypeProvider<MiniChartRequestTO, MiniChartResponseTO> {

  public static final MiniChartProvider INSTANCE = new MiniChartProvider();

  @Override
  public int getId() {
    return 3;
  }
}
