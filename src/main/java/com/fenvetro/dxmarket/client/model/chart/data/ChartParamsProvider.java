/*
 * Read-only view of the current chart settings: instrument, range, period and their pair, view and
 * compact modes, legend, indicator and tip flags, autoscale, candle type and width, zoom-to-fit,
 * fullscreen, last visible candle, follow-new-data flag, data state, portfolio view mode and
 * whether touches are forbidden. Portfolio mode is the one value declared never null.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import javax.annotation.Nonnull;

public interface ChartParamsProvider {
    InstrumentTO getInstrument();
    ChartRangeEnum getRange();
    ChartAggregationPeriodEnum getPeriod();
    ChartParamsPair getCurrentPair();
    int getViewMode();
    boolean isCompactMode();
    boolean isShowLegend();
    boolean isShowIndicators();
    boolean isShowTips();
    boolean isAutoscaleMode();
    ChartMetrics.ChartType getCandleType();
    int getCandleWidth();
    boolean isZoomToFit();
    boolean isFullscreen();
    int getLastVisibleCandle();
    boolean isFollowNewData();
    int getDataState();
    @Nonnull ChartParams.PortfolioViewMode getPortfolioMode();
    boolean isTouchesForbidden();
}
