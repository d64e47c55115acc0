/*
 * Holds one chart's view state (instrument, period and range, bar limit, display toggles,
 * portfolio and protection modes) and turns most setters into EventManager callbacks that fire
 * only when a value really changes. Changing the instrument or the period/range pair goes through
 * resetToDefaults, which restores the bar-limit and grid defaults, recomputes the selection state
 * from the indicators list and asks the ChartDataListener to load data with studies built from
 * IndicatorStore. State persists two ways: saveState/restoreState with ChartPreferences for the
 * wider set of fields, and save/restore with ChartParamsSerializer for a subset plus the
 * IndicatorsHolder. Both restore paths assign fields directly and fire no callbacks.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import java.util.ArrayList;
import java.util.List;

import app.ui.ChartSettings;
import app.ui.ChartSettingsSource;

public class ChartParams implements ChartParamsView, ChartResettable {

    public InstrumentTO instrument = InstrumentTO.DEFAULT;
    public ChartRangeEnum range = ChartRangeEnum.DAY1;
    public ChartAggregationPeriodEnum period = ChartAggregationPeriodEnum.MIN1;
    public boolean extended = false;
    /**
     * Holds the ChartSettings entries (period plus range) that setSelectionState(3) appends;
     * setInstrument replaces it with a new empty list rather than clearing it, so a reference
     * taken earlier keeps the old entries.
     */
    public ArrayList indicators = new ArrayList();
    /**
     * Selection code as setSelectionState reads it: 3 means the current period/range entry is in
     * indicators, 1 removes that entry, and 2 is the neutral value that turns into 3 when the
     * entry is already listed.
     */
    public int selectionState = 2;
    public boolean autoScroll = true;
    public int zoomLevel = 1;
    public int scale;
    public boolean showPortfolio;
    /**
     * Both view modes start null until a setter or restoreState assigns them, and saveState calls
     * name() on them.
     */
    public PortfolioViewMode portfolioViewMode;
    public ProtectionsViewMode protectionsViewMode;
    public ChartMetrics.ChartType chartType = ChartMetrics.ChartType.TYPE_CANDLE;
    public boolean gridVisible = true;
    public boolean unlimited;
    /**
     * Integer.MAX_VALUE stands for no bar cap; setBarLimit, resetToDefaults and restoreState force
     * it whenever unlimited is true.
     */
    public int barLimit = Integer.MAX_VALUE;
    public boolean tradesVisible = true;
    public boolean levelsVisible = true;
    public boolean showIndicators = true;
    public boolean showLegend = true;
    public final EventManager listener;
    public IndicatorStore indicatorStore;
    public ChartDataListener chartDataListener;
    public ChartSettingsSource context;
    /**
     * What the chart data holder and the study screens read beside the settings above: the
     * studies list they edit (set by the holder), the fullscreen flag and the view mode.
     */
    public IndicatorsHolder indicatorsHolder;
    public boolean fullscreen;
    public int viewMode;

    /**
     * Only listener is checked; context may be null and is handed to every ChartSettings this
     * instance creates.
     */
    public ChartParams(EventManager listener, ChartSettingsSource context) {
        if(listener == null) {
            throw new IllegalArgumentException("Listener can't be null");
        }
        this.listener = listener;
        this.context = context;
        // The store receives this instance while it is still being constructed; the field
        // initializers, listener and context are already set at this point.
        indicatorStore = new IndicatorStore(this, listener);
    }

    /**
     * Builds eight presets, MIN1 through MONTH in rising period order, each with the AUTO range
     * and the given context, as a new list on every call; restoreState takes entry 0 (MIN1, AUTO)
     * as its fallback period and range.
     */
    public static List createParamsList(ChartSettingsSource context) {
        ArrayList params = new ArrayList();
        params.add(new ChartSettings(ChartAggregationPeriodEnum.MIN1, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.MIN15, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.MIN30, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.HOUR1, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.AUTO, context));
        params.add(new ChartSettings(ChartAggregationPeriodEnum.WEEK, ChartRangeEnum.AUTO, context));
        params.add((new ChartSettings(ChartAggregationPeriodEnum.MONTH, ChartRangeEnum.AUTO, context)));
        return params;
    }

    public void setScale(int scale) {
        // Equal values return quietly, so repeated calls with the same scale fire onDataChanged at
        // most once.
        if(scale != this.scale) {
            this.scale = scale;
            notifyDataChanged();
        }
    }

    public void setChartDataListener(ChartDataListener chartDataListener) {
        this.chartDataListener = chartDataListener;
        // Loads at once with the new listener; passing null still fires onDataReloading but skips
        // the load.
        reloadData();
    }

    public void setSelectionState(int state) {
        // The entry is built from the current period and range, so callers must update those
        // first, as setPeriodAndRange does before resetToDefaults.
        ChartSettings currentSettings = createCurrentEntry();
        // Each 3 appends, so two calls with 3 leave two equal entries, and a later 1 removes only
        // the first match through ArrayList.remove(Object).
        if(state == 3) {
            indicators.add(currentSettings);
        } else if(state == 2 && indicators.contains(currentSettings)) {
            state = 3;
        } else if(state == 1) {
            indicators.remove(currentSettings);
        }

        // The listener hears only real changes, and only after the list has been updated.
        if(selectionState != state) {
            selectionState = state;
            listener.onSelectionChanged();
        }
    }

    /**
     * Only the flag moves: barLimit keeps its value and no callback fires; the flag takes effect
     * on the next setBarLimit.
     */
    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public void setInstrument(InstrumentTO instrument) {
        // A null argument skips this guard and is stored, after which reloadData loads nothing.
        if(instrument != null && instrument.equals(this.instrument)) {
            return;
        }
        this.instrument = instrument;
        // The new instrument discards the period/range entries before resetToDefaults recomputes
        // the selection, so the state falls to 2 and onSelectionChanged fires if it was 3.
        indicators = new ArrayList();
        resetToDefaults();
    }

    public void setBarLimit(int barLimit) {
        // Example: with unlimited true, setBarLimit(500) becomes MAX_VALUE, and if barLimit
        // already was MAX_VALUE nothing is notified.
        if(unlimited) {
            barLimit = Integer.MAX_VALUE;
        }
        if(this.barLimit != barLimit) {
            this.barLimit = barLimit;
            notifyDataChanged();
        }
    }

    public void setPeriodAndRange(ChartAggregationPeriodEnum period, ChartRangeEnum range) {
        // Skips only when both match; changing either one stores both and runs the full reset and
        // reload.
        if(this.range.equals(range) && this.period.equals(period)) {
            return;
        }
        this.range = range;
        this.period = period;
        resetToDefaults();
    }

    public void setPortfolioViewMode(PortfolioViewMode portfolioViewMode) {
        if(this.portfolioViewMode == portfolioViewMode) {
            return;
        }
        this.portfolioViewMode = portfolioViewMode;
        // NONE also clears showPortfolio and fires onPortfolioHidden before
        // onPortfolioViewChanged; other modes leave showPortfolio as it was.
        if(portfolioViewMode == PortfolioViewMode.NONE) {
            showPortfolio = false;
            listener.onPortfolioHidden();
        }
        listener.onPortfolioViewChanged(portfolioViewMode);
    }

    public void setProtectionsViewMode(ProtectionsViewMode protectionsViewMode) {
        if(this.protectionsViewMode == protectionsViewMode) {
            return;
        }
        this.protectionsViewMode = protectionsViewMode;
        listener.onProtectionsViewChanged(protectionsViewMode);
    }

    public void setTradesVisible(boolean tradesVisible) {
        if (this.tradesVisible == tradesVisible) {
            return;
        }
        // Levels stay visible only while trades are: hiding trades hides levels first, so the
        // levels callback fires before the trades one. The guards at the top of both setters stop
        // the mutual calls after one step.
        if (!tradesVisible) {
            setLevelsVisible(false);
        }
        this.tradesVisible = tradesVisible;
        listener.onTradesVisibilityChanged();
    }

    public void setLevelsVisible(boolean levelsVisible) {
        if (this.levelsVisible == levelsVisible) {
            return;
        }
        // Example: with trades false, setLevelsVisible(true) calls setTradesVisible(true), which
        // sets trades without calling back here, and then levels becomes true.
        if (levelsVisible) {
            setTradesVisible(true);
        }
        this.levelsVisible = levelsVisible;
        listener.onLevelsVisibilityChanged();
    }

    @Override
    public boolean isUnlimited() {
        return unlimited;
    }

    @Override
    public void resetSelection() {
        // Setting 2 re-derives the state from the list (3 if the current entry is listed), then
        // reloads even when the state did not change.
        setSelectionState(2);
        reloadData();
    }

    @Override
    public boolean isLevelsVisible() {
        return levelsVisible;
    }

    @Override
    public boolean isTradesVisible() {
        return tradesVisible;
    }

    @Override
    public int getBarLimit() {
        return barLimit;
    }

    @Override
    public int getScale() {
        return scale;
    }

    @Override
    public boolean isPortfolioVisible() {
        return showPortfolio;
    }

    @Override
    public ChartMetrics.ChartType getChartType() {
        return chartType;
    }

    @Override
    public ProtectionsViewMode getProtectionsViewMode() {
        return protectionsViewMode;
    }

    @Override
    public PortfolioViewMode getPortfolioViewMode() {
        return portfolioViewMode;
    }

    /**
     * Whether the chart draws its studies; the study screens' display switch sets it.
     */
    public boolean isShowIndicators() {
        return showIndicators;
    }

    public void setShowIndicators(boolean showIndicators) {
        if (showIndicators != this.showIndicators) {
            this.showIndicators = showIndicators;
            notifyDataChanged();
        }
    }

    /**
     * Whether the chart shows the studies' legend; it has no effect while studies are hidden.
     */
    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        if (showLegend != this.showLegend) {
            this.showLegend = showLegend;
            notifyDataChanged();
        }
    }

    /**
     * The single path setScale, setBarLimit and the study and legend toggles use to reach
     * listener.onDataChanged.
     */
    public final void notifyDataChanged() {
        listener.onDataChanged();
    }

    public ChartSettings createCurrentEntry() {
        // Returns a new object on every call, so list lookups with it depend on ChartSettings
        // equality, not identity.
        return new ChartSettings(getPeriod(), getRange(), context);
    }

    public int getSelectionState() {
        return selectionState;
    }

    public IndicatorStore getIndicatorStore() {
        return indicatorStore;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return period;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    /**
     * Sets the defaults directly without onDataChanged, then fires onInstrumentChanged even when
     * only period or range changed. setSelectionState must run after the period and range fields
     * are updated because it builds the current entry from them, and reloadData runs last so the
     * load sees the final state.
     */
    public final void resetToDefaults() {
        unlimited = true;
        gridVisible = true;
        barLimit = Integer.MAX_VALUE;
        listener.onInstrumentChanged();
        setSelectionState(2);
        reloadData();
    }

    public void reloadData() {
        // onDataReloading fires every time; the load itself needs both an instrument and a
        // ChartDataListener.
        listener.onDataReloading();
        if(instrument != null && chartDataListener != null) {
            // The studies sent with the request are rebuilt on each reload: IndicatorStore's metas
            // are mapped through a new IndicatorFactory and wrapped in an IndicatorsSnapshot whose
            // list is passed on.
            chartDataListener.loadData(instrument, range, period,
                    new IndicatorsSnapshot(
                            IndicatorMapper.map(indicatorStore.getIndicatorMetas(), new IndicatorFactory())).getIndicators());
        }
    }

    public void restoreState(ChartPreferences settings) {
        // Each getter takes the value to use when nothing was saved. Only the symbol is restored,
        // into a new InstrumentTO; with no saved symbol the current instrument stays.
        String instrumentStr = settings.getInstrument(null);
        if(instrumentStr != null) {
            InstrumentTO instrumentTO = new InstrumentTO();
            instrumentTO.setSymbol(instrumentStr);
            instrument = instrumentTO;
        }

        extended = Boolean.parseBoolean(settings.getExtended("false"));
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, so the
        // saved strings must match the enum names; the same holds for chartType.
        portfolioViewMode = PortfolioViewMode.valueOf(settings.getPortfolioView(PortfolioViewMode.NONE.name()));
        protectionsViewMode = ProtectionsViewMode.valueOf(settings.getProtectionsView(
                ProtectionsViewMode.HIDE_PROTECTIONS.name()));
        showPortfolio = Boolean.parseBoolean(settings.getShowPortfolio("false"));
        tradesVisible = Boolean.parseBoolean(settings.getTradesVisible("true"));
        levelsVisible = Boolean.parseBoolean(settings.getLevelsVisible("true"));
        autoScroll = Boolean.parseBoolean(settings.getAutoScroll("true"));

        ChartSettings defaultParams = (ChartSettings)ChartParams.createParamsList(context).get(0);
        // Range and period go through the BY_NAME maps instead of valueOf; a name with no entry
        // yields null and falls back to AUTO and MIN1 from the first preset.
        range = (ChartRangeEnum) ChartRangeEnum.BY_NAME.get(settings.getRange(defaultParams.getRange().name()));
        period = (ChartAggregationPeriodEnum) ChartAggregationPeriodEnum.BY_NAME.get(settings.getPeriod(defaultParams.getAggregationPeriod().name()));
        if(range == null) {
            range = defaultParams.getRange();
        }
        if(period == null) {
            period = defaultParams.getAggregationPeriod();
        }

        indicatorStore.restoreState(settings);

        chartType = ChartMetrics.ChartType.valueOf(settings.getChartType(String.valueOf(
                ChartMetrics.ChartType.TYPE_CANDLE)));
        // Integer.parseInt throws NumberFormatException on a non-numeric saved scale, bar limit or
        // selection state.
        scale = Integer.parseInt(settings.getScale("1"));
        unlimited = Boolean.parseBoolean(settings.getUnlimited("true"));
        // The stored bar limit is read only when unlimited is false, the same rule setBarLimit
        // keeps.
        if(unlimited) {
            barLimit = Integer.MAX_VALUE;
        } else {
            barLimit = Integer.parseInt(settings.getBarLimit(String.valueOf(Integer.MAX_VALUE)));
        }

        gridVisible = Boolean.parseBoolean(settings.getGridVisible("true"));
        // The stored code is assigned as is, without setSelectionState, so the indicators list is
        // not consulted; nothing in this method notifies the listener or reloads data.
        selectionState = Integer.parseInt(settings.getSelectionState(String.valueOf(2)));
    }

    public void saveState(ChartPreferences settings) {
        // instrument, portfolioViewMode and protectionsViewMode must be non-null here.
        settings.putInstrument(instrument.getSymbol());
        settings.putExtended(String.valueOf(extended));
        settings.putRange(getRange().name());
        settings.putPeriod(getPeriod().name());

        settings.putChartType(String.valueOf(chartType));
        settings.putScale(String.valueOf(scale));
        settings.putPortfolioView(portfolioViewMode.name());
        settings.putProtectionsView(protectionsViewMode.name());
        settings.putShowPortfolio(String.valueOf(showPortfolio));
        settings.putTradesVisible(String.valueOf(tradesVisible));
        settings.putLevelsVisible(String.valueOf(levelsVisible));
        settings.putAutoScroll(String.valueOf(autoScroll));
        settings.putBarLimit(String.valueOf(barLimit));
        settings.putUnlimited(String.valueOf(unlimited));
        settings.putGridVisible(String.valueOf(gridVisible));
        settings.putSelectionState(String.valueOf(selectionState));
        indicatorStore.saveState(settings);
    }

    public IndicatorsHolder getIndicatorsHolder() {
        return indicatorsHolder;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * The holder's form of saveState: instrument, range, period, chart type, portfolio mode and
     * the studies list, each as the serializer stores it.
     */
    public void save(ChartParamsSerializer serializer) {
        // Requires a non-null instrument; a null portfolio mode is stored as NONE, and the studies
        // are written only once a holder has been set.
        serializer.saveInstrument(instrument.getSymbol());
        serializer.saveRange(range.name());
        serializer.savePeriod(period.name());
        serializer.saveCandleType(String.valueOf(chartType));
        serializer.savePortfolioViewMode((portfolioViewMode == null ? PortfolioViewMode.NONE : portfolioViewMode).name());
        if (indicatorsHolder != null) {
            indicatorsHolder.save(serializer);
        }
    }

    /**
     * The holder's form of restoreState; a value that was never saved keeps the current one.
     */
    public void restore(ChartParamsSerializer serializer) {
        String symbol = serializer.loadInstrument(null);
        if (symbol != null) {
            InstrumentTO instrumentTO = new InstrumentTO();
            instrumentTO.setSymbol(symbol);
            instrument = instrumentTO;
        }
        // The current name is the default, so a missing range keeps the current one, and an
        // unknown name also keeps it through the null check; period works the same way.
        ChartRangeEnum savedRange = (ChartRangeEnum) ChartRangeEnum.BY_NAME.get(serializer.loadRange(range.name()));
        range = savedRange != null ? savedRange : range;
        ChartAggregationPeriodEnum savedPeriod = (ChartAggregationPeriodEnum) ChartAggregationPeriodEnum.BY_NAME.get(serializer.loadPeriod(period.name()));
        period = savedPeriod != null ? savedPeriod : period;
        chartType = ChartMetrics.ChartType.valueOf(serializer.loadCandleType(String.valueOf(chartType)));
        // A missing portfolio mode becomes NONE, not the current mode, and an unknown name makes
        // valueOf throw.
        portfolioViewMode = PortfolioViewMode.valueOf(serializer.loadPortfolioViewMode(PortfolioViewMode.NONE.name()));
        // Nothing here notifies the listener or reloads data.
        if (indicatorsHolder != null) {
            indicatorsHolder.load(serializer);
        }
    }

    public void setGridVisible(boolean gridVisible) {
        // Changes the flag without any listener callback, unlike setChartType.
        if(this.gridVisible != gridVisible) {
            this.gridVisible = gridVisible;
        }
    }

    public void setChartType(ChartMetrics.ChartType chartType) {
        if(this.chartType == chartType) {
            return;
        }
        this.chartType = chartType;
        listener.onChartTypeChanged();
    }

    public enum ProtectionsViewMode {
        SHOW_PROTECTIONS, HIDE_PROTECTIONS
    }

    /**
     * NONE is the mode that hides the portfolio in setPortfolioViewMode and the fallback in save,
     * restore and restoreState.
     */
    public enum PortfolioViewMode {
        ORDERS, POSITIONS, NONE, ORDER_AND_POSITIONS
    }
}
