/*
 * Callback contract for chart parameter changes, with one no-argument method per kind of change
 * and a single one, portfolioViewModeChanged, that receives the new value. Implementers get each
 * notification separately and must decide what to refresh for it. The nested Template gives every
 * method an empty body, so a listener can extend it and override only the events it cares about.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import javax.annotation.Nonnull;

public interface ChartParamsListener {
    void profileChanged();
    void chartConfigurationChanged();
    void beforeRequestChange();
    void dataStateChanged();
    void indicatorsChanged();
    void candleTypeChanged();
    void zoomToFitChanged();
    void compactModeChanged();
    void showLegendChanged();
    void showIndicatorsChanged();
    void showTipsChanged();
    void portfolioViewModeChanged(@Nonnull ChartParams.PortfolioViewMode viewMode);
    void fullscreenChanged();

    public class Template implements ChartParamsListener {
        @Override
        public void profileChanged() {
        }

        @Override
        public void chartConfigurationChanged() {
        }

        @Override
        public void beforeRequestChange() {
        }

        @Override
        public void dataStateChanged() {
        }

        @Override
        public void indicatorsChanged() {
        }

        @Override
        public void candleTypeChanged() {
        }

        @Override
        public void zoomToFitChanged() {
        }

        @Override
        public void compactModeChanged() {
        }

        @Override
        public void showLegendChanged() {
        }

        @Override
        public void showIndicatorsChanged() {
        }

        @Override
        public void showTipsChanged() {
        }

        @Override
        public void portfolioViewModeChanged(@Nonnull ChartParams.PortfolioViewMode viewMode) {
        }

        @Override
        public void fullscreenChanged() {
        }
    }
}
