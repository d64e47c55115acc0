/*
 * Defines what a trading chart view gets from its presenter: the chart data holder, portfolio
 * controller and settings, streams for data, chart state, portfolio state and events, an event
 * dispatcher, and handlers for study settings, chart type, chart period and portfolio mode. Two
 * value classes carry the streamed states. PortfolioDataState groups positions, orders and
 * accounts. ChartConfigurationState holds the display values for the period, the portfolio mode
 * and the chart type. Both classes compare field by field, and their hashes are built from the
 * same fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.ChartSettings;
import app.ui.ChartStudyViewModel;
import app.ui.Checks;
import app.ui.EventDispatcher;
import app.ui.EventStream;
import app.ui.PortfolioController;

public interface TradingChartPresenter {

    @NotNull
    ChartStudyViewModel getChartDataHolder();
    @NotNull
    PortfolioController getPortfolioController();
    @NotNull
    ChartSettings getChartSettings();
    @NotNull
    EventStream getPortfolioState();
    @NotNull
    EventStream getEventSubject();
    void onStudySettingsClick();
    void onChartTypeClick();
    @NotNull
    EventStream getData();
    @NotNull
    EventDispatcher getEventDispatcher();
    @NotNull
    EventStream getChartState();
    void onChartPeriodClick();
    void togglePortfolioMode();

    /**
     * Immutable holder of the three portfolio lists; none may be null, and the lists are stored as
     * given rather than copied.
     */
    public static final class PortfolioDataState {

        @NotNull
        public final List positions;
        @NotNull
        public final List orders;
        @NotNull
        public final List accounts;

        public PortfolioDataState(@NotNull List positions, @NotNull List orders, @NotNull List accounts) {
            Checks.requireParameter(positions, "positions");
            Checks.requireParameter(orders, "orders");
            Checks.requireParameter(accounts, "accounts");
            this.positions = positions;
            this.orders = orders;
            this.accounts = accounts;
        }

        @NotNull
        public final List getAccounts() {
            return this.accounts;
        }

        @NotNull
        public final List getOrders() {
            return this.orders;
        }

        @NotNull
        public final List getPositions() {
            return this.positions;
        }

        /**
         * Equal only to another PortfolioDataState whose three lists each compare equal through
         * Checks.areEqual.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingChartPresenter.PortfolioDataState)) {
                return false;
            }
            TradingChartPresenter.PortfolioDataState that = (TradingChartPresenter.PortfolioDataState) other;
            if (!Checks.areEqual(this.positions, that.positions)) {
                return false;
            }
            if (!Checks.areEqual(this.orders, that.orders)) {
                return false;
            }
            if (!Checks.areEqual(this.accounts, that.accounts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hashes combine as ((positions * 31) + orders) * 31 + accounts; with hashes 1, 2
            // and 3 that gives (31 + 2) * 31 + 3 = 1026.
            int hash = this.positions.hashCode();
            hash = ((hash * 31) + this.orders.hashCode()) * 31;
            int hash2 = this.accounts.hashCode();
            return hash + hash2;
        }

        @NotNull
        @Override
        public String toString() {
            return "PortfolioDataState(positions=" + this.positions + ", orders=" + this.orders + ", accounts=" + this.accounts + ")";
        }
    }

    /**
     * Holds what the chart header shows: the formatted period text, plus two int values that the
     * presenter chooses for the portfolio mode and the chart type.
     */
    public static final class ChartConfigurationState {

        @NotNull
        public final CharSequence period;
        public final int portfolio;
        public final int chartType;

        public ChartConfigurationState(@NotNull CharSequence period, int portfolio, int chartType) {
            Checks.requireParameter(period, "period");
            this.period = period;
            this.portfolio = portfolio;
            this.chartType = chartType;
        }

        public final int getChartType() {
            return this.chartType;
        }

        @NotNull
        public final CharSequence getPeriod() {
            return this.period;
        }

        public final int getPortfolio() {
            return this.portfolio;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingChartPresenter.ChartConfigurationState)) {
                return false;
            }
            TradingChartPresenter.ChartConfigurationState that = (TradingChartPresenter.ChartConfigurationState) other;
            // The period is compared with Checks.areEqual and the two ints by value; all three
            // must match.
            if (!Checks.areEqual(this.period, that.period)) {
                return false;
            }
            if (this.portfolio != that.portfolio) {
                return false;
            }
            if (this.chartType != that.chartType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is (period * 31 + portfolio) * 31 + chartType; a period hash of 5,
            // portfolio 2 and chart type 3 gives (155 + 2) * 31 + 3 = 4870.
            int hash = this.period.hashCode();
            hash = (hash * 31) + this.portfolio;
            return (hash * 31) + this.chartType;
        }

        @NotNull
        @Override
        public String toString() {
            return "ChartConfigurationState(period=" + this.period + ", portfolio=" + this.portfolio + ", chartType=" + this.chartType + ")";
        }
    }
}
