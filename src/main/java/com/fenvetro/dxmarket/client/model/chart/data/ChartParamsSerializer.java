/*
 * Persists chart settings as text, with one save and one load method for each setting, so callers
 * convert flags, numbers and enums to and from strings. Each load takes a default value from the
 * caller, except loadIndicators, which takes none and returns typed Study objects, while
 * saveIndicators accepts a raw List. The autoposition pair stores the setting that
 * saveAutopositionMode receives as its follow argument.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import java.util.List;

public interface ChartParamsSerializer {
    void saveRange(String range);

    void savePeriod(String period);

    void saveInstrument(String key);

    void saveShowLegend(String showLegend);

    void saveShowIndicators(String showIndicators);

    void saveShowTips(String showTips);

    void saveAutoscaleMode(String autoscaleMode);

    void saveCandleType(String candleType);

    void saveCandleWidth(String candleWidth);

    void saveZoomToFit(String zoomToFit);

    void saveCompactMode(String compactMode);

    void saveLastVisibleCandle(String lastVisibleCandle);

    void saveAutopositionMode(String follow);

    void saveIndicators(List studies);

    void saveEditIndicatorIndex(String editIndicatorIndex);

    void saveDataState(String dataState);

    void savePortfolioViewMode(String portfolioViewMode);

    String loadRange(String defaultValue);

    String loadPeriod(String defaultValue);

    String loadInstrument(String defaultValue);

    String loadShowLegend(String defaultValue);

    String loadShowIndicators(String defaultValue);

    String loadShowTips(String defaultValue);

    String loadAutoscaleMode(String defaultValue);

    String loadCandleType(String defaultValue);

    String loadCandleWidth(String defaultValue);

    String loadCompactMode(String defaultValue);

    String loadLastVisibleCandle(String defaultValue);

    String loadZoomToFit(String defaultValue);

    String loadAutopositionMode(String defaultValue);

    List<Study> loadIndicators();

    String loadEditIndicatorIndex(String defaultValue);

    String loadDataState(String defaultValue);

    String loadPortfolioViewMode(String defaultValue);
}
