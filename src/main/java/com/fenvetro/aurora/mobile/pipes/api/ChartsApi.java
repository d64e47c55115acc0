/*
 * Gives access to mini-chart data as a Duplex from the shared PipeFactory, with the caller
 * supplying each MiniChartRequestTO.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;

public final class ChartsApi {

  private final PipeFactory pipeFactory;

  public ChartsApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  public Duplex<MiniChartRequestTO, MiniChartResponseTO> miniChart() {
    // The same MiniChartProvider also backs InstrumentsApi.miniCharts.
    return pipeFactory.duplex(MiniChartProvider.INSTANCE);
  }
}
