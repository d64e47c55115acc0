/*
 * Holds the chart and indicator-study state for one chart screen and turns chart events into
 * change notifications. ChartParams is built with this object as its event manager, so its
 * callbacks come back to the on... methods here. Those methods signal a change key and push
 * chartParams to chartUpdates, and most also serialize the state into the state holder's callback.
 * saveState and restoreState share one Bundle layout: the current study under index 0, the study
 * item mode, and the chart settings written through BundleChartSettings. pushStateToCallback and
 * restoreLastState carry that Bundle as XML, and study lists reuse the same per-index layout as
 * single studies.
 */
package app.ui;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import android.os.Bundle;
import android.os.Handler;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.data.EventManager;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartStudyViewModel extends BaseViewModel implements EventManager {

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread that
     * constructs this object, so refresh runs on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * currentStudy is the study being edited, and defaultStudy is the snapshot that resetToDefault
     * rebuilds it from. Both start from the DEFAULT description.
     */
    public StudyItem currentStudy = new StudyItem(StudyDescriptionTO.DEFAULT);
    public StudyItem defaultStudy = new StudyItem(StudyDescriptionTO.DEFAULT);

    /**
     * The field is final, so the list identity never changes. setSelectedStudies replaces its
     * contents, and getSelectedStudies hands out a read-only view of it.
     */
    public final List<StudyItem> selectedStudies = new ArrayList<>();
    public final StateSubject chartUpdates = StateSubject.create();

    public ChartParams chartParams;

    /**
     * saveState stores this as a string under ".study_item_mode", and restoreState parses it back.
     * It is 0 when the key is absent.
     */
    public int studyItemMode = 0;
    public int visibleFrom;
    public int visibleTo;

    public final StateSubject paramsEvents = StateSubject.create();
    public final StateSubject dataEvents = StateSubject.create();
    /**
     * Starts as this instance's hash code written in decimal. restoreState may replace it, and
     * saveState writes it under "CHART_ID".
     */
    public String chartId;
    /**
     * Maps a study's full name to its position in the list last passed to rebuildStudyIndex.
     */
    public final Map<String, Integer> studyIndexByName;
    /**
     * A single shared Runnable instance, so that scheduleDelayedRefresh can remove a pending post
     * of it before posting again.
     */
    public final Runnable refresh = () -> {
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    };
    public String tag;

    public ChartStudyViewModel(final DXMarketApplication marketApplication) {
        super(marketApplication);
        ChartDataSource chartDataSource = new ChartDataSource(marketApplication);
        // ChartParams receives this object as its event manager, so its change callbacks land in
        // the on... methods below.
        chartParams = new ChartParams(this, chartDataSource);

        chartParams.getIndicatorStore().setMaxCount(5);

        // Pushes the initial params before any event has fired.
        chartUpdates.onNext(chartParams);
        chartId = String.valueOf(this.hashCode());
        this.studyIndexByName = new HashMap<>();
    }

    public StateSubject getChartUpdates() {
        return chartUpdates;
    }

    public StudyItem getCurrentStudy() {
        return currentStudy;
    }

    public ChartParams getChartParams() {
        return chartParams;
    }

    public StateSubject getParamsEvents() {
        return paramsEvents;
    }

    public StateSubject getDataEvents() {
        return dataEvents;
    }

    public int getVisibleTo() {
        return visibleTo;
    }

    public void setVisibleTo(int visibleTo) {
        this.visibleTo = visibleTo;
    }

    public int getVisibleFrom() {
        return visibleFrom;
    }

    public void setVisibleFrom(int visibleFrom) {
        this.visibleFrom = visibleFrom;
    }

    public List<StudyItem> getSelectedStudies() {
        return Collections.unmodifiableList(selectedStudies);
    }

    public void setSelectedStudies(List<StudyItem> selectedStudies) {
        this.selectedStudies.clear();
        this.selectedStudies.addAll(selectedStudies);
    }

    /**
     * An unknown name gives 0, the same result as the first entry. For example, after
     * rebuildStudyIndex([A, B]), "B" gives 1 and "C" gives 0.
     */
    public int getStudyIndex(String studyName) {
        return studyIndexByName.containsKey(studyName) ? studyIndexByName.get(studyName) : 0;
    }

    public int getStudyItemMode() {
        return studyItemMode;
    }

    public void setStudyItemMode(int studyItemMode) {
        this.studyItemMode = studyItemMode;
        notifyChanged("study_item_mode");
    }

    public String getTag() {
        return tag;
    }

    /**
     * The saved chart id is used only when the view mode is not 1. Otherwise the id made in the
     * constructor stays.
     */
    public void restoreState(Bundle savedState) {
        if (getChartParams().getViewMode() != 1) {
            this.chartId = BundleXmlUtil.getStringOr(savedState, "CHART_ID", chartId);
        }
        try {
            // Index 0 matches the slot that saveState writes. If the bundle lacks the nested
            // parameter or plot bundles, restoreStudy throws NullPointerException, and that lands
            // in the catch below.
            this.currentStudy = restoreStudy(savedState, 0);
        } catch (Exception ignored) {
            // an unreadable saved study falls back to the empty one
            this.currentStudy = new StudyItem(StudyDescriptionTO.DEFAULT);
        }
        // The default "0" gives mode 0 when the key is absent, for example in an empty Bundle. A
        // non-numeric stored string throws NumberFormatException here, outside the try.
        this.studyItemMode = Integer.parseInt(BundleXmlUtil.getStringOr(savedState, ".study_item_mode", String.valueOf(0)));
        this.chartParams.restoreState(new BundleChartSettings(savedState));
        // Runs after every field has been restored, so the pushed params reflect the restored
        // state.
        chartUpdates.onNext(chartParams);
    }

    public static StudyItem loadStudy(Bundle bundle, int index) {
        return restoreStudy(bundle, index);
    }

    /**
     * Reads the layout that saveStudy writes for the same index. Top-level keys are prefixed with
     * the index and a dot, and parameters and plots sit in nested bundles with their own
     * per-position keys. Each parameter's single type code feeds both the range type and the
     * parameter type.
     */
    public static StudyItem restoreStudy(Bundle bundle, int index) {
        StudyDescriptionTO description = new StudyDescriptionTO();
        description.setName(bundle.getString(index + ".name"));
        description.setFullName(bundle.getString(index + ".fullname"));
        description.setLocalizedFullName(bundle.getString(index + ".fullname.local"));
        description.setLocalizedName(bundle.getString(index + ".name.local"));
        Bundle parametersBundle = bundle.getBundle(index + ".parameters.bundle");
        // parameters.count is stored as an int but plots.count is stored as a string. The readers
        // here (getInt and Integer.parseInt) must therefore stay paired with the writers in
        // saveStudy.
        int parametersCount = parametersBundle.getInt("parameters.count");
        for (int i = 0; i < parametersCount; ++i) {
            StudyParameterRangeTO parameterRange = new StudyParameterRangeTO();
            parameterRange.setName(parametersBundle.getString(i + ".parameter.name"));
            parameterRange.setLocalizedName(parametersBundle.getString(i + ".parameter.local.name"));
            parameterRange.setType(StudyParameterRangeTypeEnum.fromCode((parametersBundle.getInt(i + ".parameter.type"))));
            StudyParameterTO parameter = new StudyParameterTO();
            parameter.setValue(parametersBundle.getString(i + ".parameter.value"));
            parameter.setName(parametersBundle.getString(i + ".parameter.name"));
            parameter.setLocalizedName(parametersBundle.getString(i + ".parameter.local.name"));
            parameter.setType(StudyParameterTypeEnum.fromCode(parametersBundle.getInt(i + ".parameter.type")));
            parameterRange.setValue(parameter);
            description.addParameterRange(parameterRange);
        }
        Bundle plotsBundle = bundle.getBundle(index + ".plots.bundle");
        int plotsCount = Integer.parseInt(plotsBundle.getString("plots.count"));
        for (int i = 0; i < plotsCount; ++i) {
            StudyPlotTO plot = new StudyPlotTO();
            // Plot keys have no dot between the position and the name, for example "0plot.type",
            // matching saveStudy.
            plot.setType(StudyPlotTypeEnum.fromCode(plotsBundle.getInt(i + "plot.type")));
            plot.setLocalizedName(plotsBundle.getString(i + "plot.local.name"));
            plot.setName(plotsBundle.getString(i + "plot.name"));
            plot.setColor(plotsBundle.getInt(i + "plot.color"));
            description.addPlot(plot);
        }
        // When these keys are absent, overlaying defaults to false and enabled defaults to true.
        description.setOverlaying(Boolean.parseBoolean(bundle.getString(index + ".overlaying", "false")));
        StudyItem item = new StudyItem(description);
        item.setEnabled(Boolean.parseBoolean(bundle.getString(index + ".enabled", "true")));
        return item;
    }

    @Override
    public void onDataStateChanged() {
        // Signals "data_state" rather than "chart_params". Unlike most handlers here, it does not
        // push state to the callback.
        notifyChanged("data_state");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onChartParamsChanged() {
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    public void restoreLastState() {
        // Takes the XML state string from the state holder's callback and converts it to a Bundle.
        // A new empty Bundle is the fallback, so the current study falls back to the empty one
        // through the catch in restoreState.
        RxOptional stateBundle = RxOptional.of(getStateHolder().getCallback())
            .map(callback -> ((ChartStateCallback) callback).getState()).map(state -> BundleXmlUtil.xmlToBundle((String) state));

        restoreState((Bundle) stateBundle.orElse(new Bundle()).getValue());
    }

    public void resetToDefault() {
        // Builds a new StudyItem from the snapshot last taken by selectStudy or resetCurrentStudy.
        currentStudy = new StudyItem(defaultStudy);
    }

    @Override
    public void onChartParamsRefreshed() {
        // Persists the state first, then signals the change and pushes the params. The handlers
        // below that alter params repeat these same three steps.
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onChartParamsUpdated() {
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onStudyPropertiesChanged() {
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onChartProfileChanged() {
        notifyChanged("chart_profile");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onStateRequested() {
        // Only serializes the state into the callback. Nothing is signalled or pushed.
        pushStateToCallback();
    }

    @Override
    public void onProtectionsViewModeChanged(ChartParams.ProtectionsViewMode protectionsViewMode) {
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onPortfolioViewModeChanged(ChartParams.PortfolioViewMode portfolioViewMode) {
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    @Override
    public void onChartParamsInvalidated() {
        pushStateToCallback();
        notifyChanged("chart_params");
        chartUpdates.onNext(chartParams);
    }

    /**
     * Writes the saveState output as XML into the holder's callback, and restoreLastState reads
     * that same string back. When there is no callback, nothing is stored.
     */
    public void pushStateToCallback() {
        ChartStateCallback callback = getStateHolder().getCallback();
        if (callback != null) callback.setState(BundleXmlUtil.bundleToXml(saveState()));
    }

    @Override
    public void scheduleRefresh() {
        scheduleDelayedRefresh();
    }

    @Override
    public Bundle saveState() {
        // The study, the mode and the chart settings are added into the bundle produced by the
        // base class. restoreState reads back each key written here.
        Bundle bundle = super.saveState();
        bundle.putString("CHART_ID", chartId);
        saveStudy(bundle, 0, currentStudy);
        bundle.putString(".study_item_mode", String.valueOf(studyItemMode));
        this.chartParams.saveState(new BundleChartSettings(bundle));
        return bundle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void invalidateChart() {
        notifyChanged("invalidate_chart");
        chartUpdates.onNext(chartParams);
    }

    /**
     * Takes the study at index from the indicator store and keeps a separate StudyItem built from
     * it as defaultStudy, the point that resetToDefault returns to.
     */
    public void selectStudy(int index) {
        currentStudy = chartParams.getIndicatorStore().getStudy(index);
        this.defaultStudy = new StudyItem(currentStudy);
    }

    /**
     * Debounces refreshes. Removing the pending refresh first means calls less than 300 ms apart
     * collapse into one run, 300 ms after the last call. For example, calls at 0 ms and 200 ms
     * give a single run at about 500 ms.
     */
    public final void scheduleDelayedRefresh() {
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 300);
    }

    public void clearStudyIndex() {
        studyIndexByName.clear();
    }

    public void clearSelectedStudies() {
        selectedStudies.clear();
    }

    /**
     * Applies the edited study to the indicator store before clearing it. Swapping the two steps
     * would apply the empty study instead.
     */
    public void resetCurrentStudy() {
        chartParams.getIndicatorStore().applyStudy(currentStudy);
        currentStudy = new StudyItem(StudyDescriptionTO.DEFAULT);
        this.defaultStudy = new StudyItem(currentStudy);
    }

    /**
     * When full names repeat, the later index is kept, because HashMap.put overwrites. For
     * example, [A, B, A] maps A to 2 and B to 1.
     */
    public void rebuildStudyIndex(List<StudyItem> items) {
        studyIndexByName.clear();
        for (int i = 0; i < items.size(); i++) {
            studyIndexByName.put(items.get(i).getDescription().getFullName(), i);
        }
    }


    public static void putStudy(Bundle bundle, int index, StudyItem item) {
        saveStudy(bundle, index, item);
    }

    /**
     * For index 2, the name goes under "2.name". Parameters go into a nested bundle under
     * "2.parameters.bundle", keyed "0.parameter.name", "1.parameter.name" and so on. Plots go into
     * "2.plots.bundle", keyed "0plot.name" and so on. Only each range's value parameter is
     * written, including its type code.
     */
    public static void saveStudy(Bundle bundle, int index, StudyItem item) {
        StudyDescriptionTO desc = item.getDescription();
        bundle.putString(index + ".name", desc.getName());
        bundle.putString(index + ".fullname", desc.getFullName());
        bundle.putString(index + ".name.local", desc.getLocalizedName());
        bundle.putString(index + ".fullname.local", desc.getLocalizedFullName());
        Bundle paramsBundle = new Bundle();
        int paramsSize = desc.getParameterRanges().size();
        paramsBundle.putInt("parameters.count", paramsSize);
        for (int i = 0; i < paramsSize; ++i) {
            StudyParameterTO param = ((StudyParameterRangeTO) desc.getParameterRanges().get(i)).getValue();
            paramsBundle.putString(i + ".parameter.name", param.getName());
            paramsBundle.putString(i + ".parameter.local.name",
                param.getLocalizedName());
            paramsBundle.putString(i + ".parameter.value", param.getValue());
            int paramType = param.getType().getCode();
            paramsBundle.putInt(i + ".parameter.type", paramType);
        }
        bundle.putBundle(index + ".parameters.bundle", paramsBundle);
        Bundle plotsBundle = new Bundle();
        int plotsSize = desc.getPlots().size();
        // The count is written as a string, which restoreStudy parses with Integer.parseInt.
        plotsBundle.putString("plots.count", String.valueOf(plotsSize));
        for (int i = 0; i < plotsSize; ++i) {
            StudyPlotTO plot = (StudyPlotTO) desc.getPlots().get(i);
            plotsBundle.putString(i + "plot.name", plot.getName());
            plotsBundle.putString(i + "plot.local.name", plot.getLocalizedName());
            int color = plot.getColor();
            plotsBundle.putInt(i + "plot.color", color);
            int type = plot.getType().getCode();
            plotsBundle.putInt(i + "plot.type", type);
        }
        bundle.putBundle(index + ".plots.bundle", plotsBundle);
        // Both flags are written as the strings "true" or "false" and read back with
        // Boolean.parseBoolean.
        bundle.putString(index + ".enabled", String.valueOf(item.isEnabled()));
        bundle.putString(index + ".overlaying", String.valueOf(desc.isOverlaying()));
    }

    /**
     * Adapts a Bundle to ChartSettings. Each setter stores a string under a fixed key, and most
     * getters return the supplied default when the key is absent, through
     * BundleXmlUtil.getStringOr. Renaming a key would leave values saved under the old key unread.
     */
    public static final class BundleChartSettings implements ChartSettings {

        public final Bundle bundle;

        public BundleChartSettings(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public String getEditIndex(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "edit_index", defaultVal);
        }

        @Override
        public void setEditIndex(String str) {
            bundle.putString("edit_index", str);
        }

        @Override
        public String getCandleWidth(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "candleWidth", defaultVal);
        }

        @Override
        public void setCandleWidth(String str) {
            bundle.putString("candleWidth", str);
        }

        @Override
        public String getCompact(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "compact", defaultVal);
        }

        @Override
        public void setCompact(String str) {
            bundle.putString("compact", String.valueOf(str));
        }

        @Override
        public String getType(String defaultVal) {
            // A stored value of exactly one character is treated as absent, and the default is
            // returned. A value of any other length is read again and returned.
            String str = BundleXmlUtil.getStringOr(bundle, "type", defaultVal);
            return str.length() == 1 ? defaultVal : BundleXmlUtil.getStringOr(bundle, "type", defaultVal);
        }

        @Override
        public void setType(String str) {
            bundle.putString("type", String.valueOf(str));
        }

        @Override
        public void setPeriod(String str) {
            bundle.putString("period", str);
        }

        @Override
        public String getPeriod(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "period", defaultVal);
        }

        @Override
        public void setFitVertical(String str) {
            bundle.putString(".fitVertical", str);
        }

        @Override
        public String getFitVertical(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, ".fitVertical", defaultVal);
        }

        @Override
        public void setStudiesBundle(List<StudyItem> studies) {
            // Nests the list as its own bundle under ".selectedStudy", using the per-index study
            // layout plus a "size" count.
            Bundle otherBundle = new Bundle();
            writeStudyList(otherBundle, studies);
            bundle.putBundle(".selectedStudy", otherBundle);
        }

        @Override
        public List<StudyItem> getSelectedStudies() {
            // A missing ".selectedStudy" bundle gives null, which readStudyList turns into an
            // empty list.
            Bundle studiesBundle = bundle.getBundle(".selectedStudy");
            return readStudyList(studiesBundle);
        }

        @Override
        public void setRange(String str) {
            bundle.putString("range", str);
        }

        @Override
        public String getRange(String ranges) {
            return BundleXmlUtil.getStringOr(bundle, "range", ranges);
        }

        @Override
        public void setShowLegend(String showLegend) {
            bundle.putString("show.legend", showLegend);
        }

        @Override
        public String getShowLegend(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "show.legend", defaultVal);
        }

        @Override
        public void setShowTips(String show) {
            bundle.putString("show.tips", show);
        }

        @Override
        public String getShowTips(String defaultVal) {
            return BundleXmlUtil.getStringOr(bundle, "show.tips", defaultVal);
        }

        @Override
        public void setShowIndicators(String show) {
            bundle.putString("show.indicators", show);
        }

        @Override
        public String getShowIndicators(String defaultValue) {
            return BundleXmlUtil.getStringOr(bundle, "show.indicators", defaultValue);
        }

        @Override
        public String getPortfolioMode(String defaultValue) {
            return BundleXmlUtil.getStringOr(bundle, ".portfolio_mode", defaultValue);
        }

        @Override
        public void setPortfolioMode(String portfolioMode) {
            bundle.putString(".portfolio_mode", portfolioMode);
        }

        @Override
        public void setProtectionsMode(String protectionsMode) {
            bundle.putString(".protections_mode", protectionsMode);
        }

        @Override
        public String getProtectionsMode(String defaultValue) {
            return BundleXmlUtil.getStringOr(bundle, ".protections_mode", defaultValue);
        }

        @Override
        public String getDataState(String default_) {
            return BundleXmlUtil.getStringOr(bundle, "data_state", default_);
        }

        @Override
        public void setDataState(String state) {
            bundle.putString("data_state", state);
        }

        @Override
        public void setSelectedInstrument(String symbol) {
            bundle.putString("selected_instrument", symbol);
        }

        @Override
        public String getSelectedInstrument(String default_) {
            return bundle.getString("selected_instrument");
        }

        @Override
        public void setLastVisibleCandle(String lastVisibleCandle) {
            bundle.putString("last_visible_candle", lastVisibleCandle);
        }

        @Override
        public String getLastVisibleCandle(String default_) {
            return BundleXmlUtil.getStringOr(bundle, "last_visible_candle", default_);
        }

        @Override
        public void setAutoscaleMode(String autoscale) {
            bundle.putString("autoscale_mode", autoscale);
        }

        @Override
        public String getAutoscaleMode(String defaultValue) {
            return BundleXmlUtil.getStringOr(bundle, "autoscale_mode", defaultValue);
        }

        @Override
        public String getAutopositionMode(String defaultValue) {
            return BundleXmlUtil.getStringOr(bundle, "autoposition_mode", defaultValue);
        }

        @Override
        public void setAutopositionMode(String autoposition) {
            bundle.putString("autoposition_mode", autoposition);
        }

        /**
         * Reads the studies at indices 0 through size minus 1. A null bundle, or an absent "size"
         * (Bundle.getInt returns 0 for a missing key), gives an empty list.
         */
        public static List<StudyItem> readStudyList(Bundle bundle) {
            List<StudyItem> items = new ArrayList<>();
            if (bundle != null) {
                int size = bundle.getInt("size");
                for (int i = 0; i < size; ++i) {
                    StudyItem item = loadStudy(bundle, i);
                    items.add(item);
                }
            }
            return items;
        }

        /**
         * Writes the size first, then each study at its list position using the saveStudy layout.
         * An empty list writes only a size of 0.
         */
        public static void writeStudyList(Bundle bundle, List<StudyItem> items) {
            bundle.putInt("size", items.size());
            for (int i = 0; i < items.size(); i++)
                putStudy(bundle, i, items.get(i));
        }
    }
}
