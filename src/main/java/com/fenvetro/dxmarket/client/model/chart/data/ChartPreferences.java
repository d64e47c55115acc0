/*
 * Keeps seventeen chart settings as pairs of strings. Each getX takes the fallback to return, and
 * each putX overwrites the stored value. Flags, numbers and enums are all held as text, so callers
 * convert in both directions.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * Stored chart state, one string per key; each getter returns its argument when nothing is stored.
 */
public interface ChartPreferences {
    String getInstrument(String defaultValue);
    void putInstrument(String value);
    String getExtended(String defaultValue);
    void putExtended(String value);
    String getRange(String defaultValue);
    void putRange(String value);
    String getPeriod(String defaultValue);
    void putPeriod(String value);
    String getChartType(String defaultValue);
    void putChartType(String value);
    String getScale(String defaultValue);
    void putScale(String value);
    String getPortfolioView(String defaultValue);
    void putPortfolioView(String value);
    String getProtectionsView(String defaultValue);
    void putProtectionsView(String value);
    String getShowPortfolio(String defaultValue);
    void putShowPortfolio(String value);
    String getTradesVisible(String defaultValue);
    void putTradesVisible(String value);
    String getLevelsVisible(String defaultValue);
    void putLevelsVisible(String value);
    String getAutoScroll(String defaultValue);
    void putAutoScroll(String value);
    String getBarLimit(String defaultValue);
    void putBarLimit(String value);
    String getUnlimited(String defaultValue);
    void putUnlimited(String value);
    String getGridVisible(String defaultValue);
    void putGridVisible(String value);
    String getSelectionState(String defaultValue);
    void putSelectionState(String value);
    /**
     * IndicatorStore writes the comma-joined study names here and reads them back with an empty
     * fallback, which it takes to mean no indicators.
     */
    String getIndicators(String defaultValue);
    void putIndicators(String value);
}
