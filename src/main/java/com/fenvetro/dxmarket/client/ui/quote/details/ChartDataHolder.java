/*
 * Keeps the chart screen's shared state: a ChartParams object, the study being edited with its
 * backup, the study screen's mode and selections, and a map from study full names to list
 * positions. ChartParams reports its changes back through the listener and event callbacks here.
 * Those callbacks raise a named dataChanged event, in several cases persist the state first
 * through savePrefs, and push the same params object to the chartParams subject; configuration
 * changes are debounced through a Handler instead. save writes the holder's own keys, the edited
 * study at index 0 and whatever ChartParams saves through the nested BundleSerializer into one
 * Bundle, and restore reads the same layout back. savePrefs and restoreStateFromSmartPhonePrefs
 * carry that Bundle to and from user preferences as XML, while editing a study runs startEdit,
 * then any restoreToDefault calls, then finishEdit.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.os.Bundle;
import android.os.Handler;

import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.extensions.RxOptional;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener;
import com.fenvetro.dxmarket.client.model.chart.data.EventManager;
import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsSerializer;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.util.DefaultChartParamsStringProvider;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

import io.reactivex.subjects.BehaviorSubject;

import app.ui.BundleXmlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the listener and the event manager of the ChartParams it owns, so every change
 * inside those params reaches the rest of the app through the callbacks below and the chartParams
 * subject.
 */
public class ChartDataHolder extends DataHolder implements ChartParamsListener, EventManager {
    /**
     * Values for studyItemMode; setStudyItemMode accepts any int, and save and restore carry it as
     * decimal text.
     */
    public static final int STUDY_MODE_LIST = 0;
    public static final int STUDY_MODE_EDIT = 1;
    public static final int STUDY_MODE_ADD = 2;

    /**
     * Event names passed to dataChanged; CHART_PARAMS covers most callbacks, while each of the
     * other four is raised from exactly one method here.
     */
    public static final String CHART_PARAMS = "chart_params";
    public static final String STUDY_ITEM_MODE = "study_item_mode";
    public static final String DATA_STATE = "data_state";
    public static final String INVALIDATE_CHART = "invalidate_chart";
    public static final String CHART_PROFILE = "chart_profile";

    /**
     * Top-level bundle keys for the chart id and the study item mode; the edited study shares that
     * bundle under keys prefixed with 0, as saveIndicator builds them.
     */
    private static final String BUNDLE_CHART_DATA_ID = "CHART_ID";
    private static final String STUDY_ITEM_MODE_ID = ".study_item_mode";

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the holder, and the debounced dataChangedEvent runs there.
     */
    private final Handler mHandler = new Handler();
    private int studyItemMode = STUDY_MODE_LIST;

    /**
     * Plot and colour positions picked on the study screen; plain in-memory state, neither saved
     * nor announced to listeners.
     */
    private int selectedStudyPlotIndex = 0;
    private int selectedStudyPlotColorIndex = 0;

    /**
     * Positions of the selected studies; outside code only sees them through an unmodifiable view.
     */
    private final List<Integer> selectedStudyIndexes = new ArrayList<>();
    /**
     * No value is emitted into these subjects in this class; whoever obtains them pushes values,
     * and each new subscriber first receives the latest one.
     */
    private final BehaviorSubject<StudyParameterRangeTO> selectedParameterRangeTO = BehaviorSubject.create();
    private final BehaviorSubject<List<String>> ranges = BehaviorSubject.create();

    /**
     * Starts as the holder's hash code in decimal and is replaced by the saved id in restore,
     * unless the view mode is 1.
     */
    private String chartDataId;
    private String studySearchQuery;

    /**
     * The study under edit and the copy taken when editing began; both start as a default study
     * and return to one after finishEdit.
     */
    private Study indicator = new Study(StudyDescriptionTO.DEFAULT);
    private Study indicatorBackUp = new Study(StudyDescriptionTO.DEFAULT);
    /**
     * Full study name mapped to its position in the last list given to setAvailableStudies.
     */
    private final Map<String, Integer> availableStudies;

    /**
     * Key parts joined after an index, e.g. index 2 with INDICATOR_ITEM_NAME gives "2.name"; the
     * plot suffixes have no leading dot, so plot 0's name sits under "0plot.name".
     */
    private static final String PLOT_COLOR_SUFFIX = "plot.color";
    private static final String PLOT_TYPE_SUFFIX = "plot.type";
    private static final String PLOT_NAME_SUFFIX = "plot.name";
    private static final String PLOT_LOCAL_NAME_SUFFIX = "plot.local.name";
    private static final String PARAMETER_LOCAL_NAME_SUFFIX = ".parameter.local.name";
    private static final String PARAMETER_TYPE_SUFFIX = ".parameter.type";
    private static final String PARAMETER_NAME_SUFFIX = ".parameter.name";
    private static final String PARAMETER_VALUE_SUFFIX = ".parameter.value";
    private static final String INDICATOR_PARAMETERS_BUNDLE = ".parameters.bundle";
    private static final String INDICATOR_PLOTS_BUNDLE = ".plots.bundle";
    /**
     * Count keys inside each study's parameter and plot bundles; the parameter count is stored as
     * an int, the plot count as text.
     */
    private static final String INDICATOR_PARAMETERS_COUNT = "parameters.count";
    private static final String INDICATOR_PLOTS_COUNT = "plots.count";
    private static final String INDICATOR_ENABLED = ".enabled";
    private static final String INDICATOR_ITEM_NAME = ".name";
    private static final String INDICATOR_ITEM_FULL_NAME = ".fullname";
    private static final String INDICATOR_ITEM_NAME_L = ".name.local";
    private static final String INDICATOR_ITEM_FULL_NAME_L = ".fullname.local";
    private static final String INDICATOR_OVERLAYING = ".overlaying";


    /**
     * Adapts ChartParamsSerializer to a Bundle: every value except the studies list is stored as a
     * String under a fixed key, and each load that takes a default returns it when the key is
     * absent. It writes into whatever Bundle it wraps, which in save is the same Bundle that
     * already holds the holder's own keys.
     */
    private static final class BundleSerializer implements ChartParamsSerializer {

        private final Bundle bundle;

        private static final String LAST_COMPACT_MODE = "compact";
        private static final String LAST_PERIOD = "period";
        private static final String LAST_RANGE = "range";
        private static final String LAST_TYPE = "type";
        private static final String LAST_AUTOPOSITION_MODE = "autoposition_mode";
        private static final String LAST_ZOOM_TO_FIT = ".fitVertical";
        private static final String LAST_CANDLE_WIDTH = "candleWidth";
        private static final String LAST_SHOW_INDICATORS = "show.indicators";
        private static final String LAST_SHOW_TIPS = "show.tips";
        private static final String LAST_INSTRUMENT_SYMBOL = "selected_instrument";
        private static final String LAST_INDICATORS = ".selectedStudy";
        private static final String LAST_SHOW_LEGEND = "show.legend";
        private static final String LAST_AUTOSCALE_MODE = "autoscale_mode";
        private static final String LAST_VISIBLE_CANDLE = "last_visible_candle";
        private static final String LAST_PORTFOLIO_MODE = ".portfolio_mode";
        private static final String LAST_DATA_STATE = "data_state";
        private static final String LAST_EDIT_INDICATOR_INDEX = "edit_index";

        private BundleSerializer(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void saveInstrument(String instrumentSymbol) {
            this.bundle.putString(LAST_INSTRUMENT_SYMBOL, instrumentSymbol);
        }

        @Override
        public String loadInstrument(String defaultValue) {
            return this.bundle.getString(LAST_INSTRUMENT_SYMBOL, defaultValue);
        }

        @Override
        public void saveCompactMode(String compactMode) {
            // String.valueOf turns a null mode into the text "null", which loadCompactMode would
            // then return instead of its default.
            this.bundle.putString(LAST_COMPACT_MODE, String.valueOf(compactMode));
        }

        @Override
        public String loadCompactMode(String defaultValue) {
            return this.bundle.getString(LAST_COMPACT_MODE, defaultValue);
        }

        @Override
        public void saveRange(String rangeName) {
            this.bundle.putString(LAST_RANGE, rangeName);
        }

        @Override
        public String loadRange(String defaultValue) {
            return this.bundle.getString(LAST_RANGE, defaultValue);
        }

        @Override
        public void savePeriod(String period) {
            this.bundle.putString(LAST_PERIOD, period);
        }

        @Override
        public String loadPeriod(String defaultValue) {
            return this.bundle.getString(LAST_PERIOD, defaultValue);
        }

        @Override
        public void saveIndicators(List indicators) {
            // The list goes into its own nested bundle, so its per-index keys such as "0.name"
            // cannot clash with the edited study that save writes at index 0 in the outer bundle.
            Bundle indicatorsBundle = new Bundle();
            saveIndicatorsImpl(indicatorsBundle, indicators);
            this.bundle.putBundle(LAST_INDICATORS, indicatorsBundle);
        }

        @Override
        public List<Study> loadIndicators() {
            // Yields an empty list when no nested bundle was saved; a nested bundle with broken
            // entries makes extractIndicator throw, and nothing on this path catches it.
            return restoreIndicators(this.bundle.getBundle(LAST_INDICATORS));
        }

        @Override
        public void saveShowIndicators(String showIndicators) {
            this.bundle.putString(LAST_SHOW_INDICATORS, showIndicators);
        }

        @Override
        public String loadShowIndicators(String defaultValue) {
            return this.bundle.getString(LAST_SHOW_INDICATORS, defaultValue);
        }

        @Override
        public void saveShowLegend(String showLegend) {
            this.bundle.putString(LAST_SHOW_LEGEND, showLegend);
        }

        @Override
        public String loadShowLegend(String defaultValue) {
            return this.bundle.getString(LAST_SHOW_LEGEND, defaultValue);
        }

        @Override
        public void savePortfolioViewMode(String mode) {
            this.bundle.putString(LAST_PORTFOLIO_MODE, mode);
        }

        @Override
        public String loadPortfolioViewMode(String defaultValue) {
            return this.bundle.getString(LAST_PORTFOLIO_MODE, defaultValue);
        }

        @Override
        public void saveCandleType(String type) {
            this.bundle.putString(LAST_TYPE, String.valueOf(type));
        }

        @Override
        public String loadCandleType(String defaultValue) {
            // A stored value exactly one character long is dropped in favour of the default, just
            // like a missing key; a stored "x" returns defaultValue while "ab" is returned
            // unchanged. The key is read twice with the same default.
            if (this.bundle.getString(LAST_TYPE, defaultValue).length() == 1) {
                return defaultValue;
            }
            return this.bundle.getString(LAST_TYPE, defaultValue);
        }

        @Override
        public void saveCandleWidth(String width) {
            this.bundle.putString(LAST_CANDLE_WIDTH, width);
        }

        @Override
        public String loadCandleWidth(String defaultValue) {
            return this.bundle.getString(LAST_CANDLE_WIDTH, defaultValue);
        }

        @Override
        public void saveZoomToFit(String zoomToFit) {
            this.bundle.putString(LAST_ZOOM_TO_FIT, zoomToFit);
        }

        @Override
        public String loadZoomToFit(String defaultValue) {
            return this.bundle.getString(LAST_ZOOM_TO_FIT, defaultValue);
        }

        @Override
        public void saveAutopositionMode(String mode) {
            this.bundle.putString(LAST_AUTOPOSITION_MODE, mode);
        }

        @Override
        public String loadAutopositionMode(String defaultValue) {
            return this.bundle.getString(LAST_AUTOPOSITION_MODE, defaultValue);
        }

        @Override
        public void saveShowTips(String showTips) {
            this.bundle.putString(LAST_SHOW_TIPS, showTips);
        }

        @Override
        public String loadShowTips(String defaultValue) {
            return this.bundle.getString(LAST_SHOW_TIPS, defaultValue);
        }

        @Override
        public void saveLastVisibleCandle(String candle) {
            this.bundle.putString(LAST_VISIBLE_CANDLE, candle);
        }

        @Override
        public String loadLastVisibleCandle(String defaultValue) {
            return this.bundle.getString(LAST_VISIBLE_CANDLE, defaultValue);
        }

        @Override
        public void saveAutoscaleMode(String mode) {
            this.bundle.putString(LAST_AUTOSCALE_MODE, mode);
        }

        @Override
        public String loadAutoscaleMode(String defaultValue) {
            return this.bundle.getString(LAST_AUTOSCALE_MODE, defaultValue);
        }

        @Override
        public void saveDataState(String state) {
            this.bundle.putString(LAST_DATA_STATE, state);
        }

        @Override
        public String loadDataState(String defaultValue) {
            return this.bundle.getString(LAST_DATA_STATE, defaultValue);
        }

        @Override
        public void saveEditIndicatorIndex(String index) {
            this.bundle.putString(LAST_EDIT_INDICATOR_INDEX, index);
        }

        @Override
        public String loadEditIndicatorIndex(String defaultValue) {
            return this.bundle.getString(LAST_EDIT_INDICATOR_INDEX, defaultValue);
        }

        private static void saveIndicatorsImpl(Bundle bundle, List allIndicators) {
            // The count is written first and restoreIndicators reads exactly that many indices
            // back; every element must be a Study, or the cast throws.
            bundle.putInt(INDICATOR_LIST_SIZE, allIndicators.size());
            for (int i = 0; i < allIndicators.size(); i++) {
                Study indicator = (Study) allIndicators.get(i);
                saveIndicator(bundle, i, indicator);
            }
        }

        private static List<Study> restoreIndicators(Bundle bundle) {
            List indicatorsList = new ArrayList<>();

            if (bundle != null) { // the indicators bundle may be absent
                // A missing size reads as 0, which gives an empty list.
                int size = bundle.getInt(INDICATOR_LIST_SIZE);
                for (int i = 0; i < size; i++) {
                    indicatorsList.add(extractIndicator(bundle, i));
                }
            }

            return indicatorsList;
        }

        /**
         * Used only inside the nested indicators bundle, so it never meets the outer bundle's
         * keys.
         */
        private static final String INDICATOR_LIST_SIZE = "size";
    }

    /**
     * Builds the params with this holder as their listener and caps the studies list at five
     * entries; the chart id starts from this object's hash code until restore replaces it.
     */
    public ChartDataHolder(final DXMarketApplication app) {
        super(app);
        params = new ChartParams(this, null);
        // The studies list the study screens edit; a change reloads the chart data.
        params.indicatorsHolder = new IndicatorsHolder(params::reloadData, this);
        params.getIndicatorsHolder().setMaxIndicatorsCount(5);
        // Emitted at once so a subscriber that attaches before any restore already receives the
        // params object.
        chartParams.onNext(this.params);
        this.chartDataId = String.valueOf(hashCode());
        this.availableStudies = new HashMap<>();
    }

    public BehaviorSubject<ChartParams> getChartParams() {
        return chartParams;
    }

    private ChartParams params;
    private final BehaviorSubject<ChartParams> chartParams = BehaviorSubject.create();

    public void clearAvailableStudies() {
        this.availableStudies.clear();
    }

    /**
     * Rebuilds the map from scratch; with duplicate full names the later position wins, so a list
     * A, B, A maps A to 2 and B to 1.
     */
    public void setAvailableStudies(List<Study> studies) {
        this.availableStudies.clear();
        for (int i = 0; i < studies.size(); i++) {
            this.availableStudies.put(studies.get(i).getStudyDescription().getFullName(), i);
        }
    }

    /**
     * Unknown names give 0, the same value the first study maps to, so a caller cannot tell a miss
     * from a match on the first entry.
     */
    public int getStudyIndexByName(String indicatorName) {
        return this.availableStudies.containsKey(indicatorName) ? this.availableStudies.get(indicatorName) : 0;
    }

    /**
     * Stores nothing when user preferences are unavailable; otherwise the whole save() bundle is
     * turned into XML and handed to the repository.
     */
    public void savePrefs() {
        final UserPreferencesRepository preferences = getApp().getUserPreferences();
        if (preferences != null) {
            preferences.setChartState(BundleXmlUtil.bundleToXml(save()));
        }
    }

    /**
     * When the optional chain ends empty, restore gets a new empty Bundle and the holder falls
     * back to defaults: the current chart id, a default study, list mode, and whatever defaults
     * ChartParams passes to the serializer.
     */
    public void restoreStateFromSmartPhonePrefs() {

        final Bundle chartSavedState = RxOptional.of(getApp().getUserPreferences())
            .map(UserPreferencesRepository::getChartState)
            .map(BundleXmlUtil::xmlToBundle)
            .or(new Bundle())
            .get();

        restore(chartSavedState);
    }

    public ChartParams getParams() {
        return this.params;
    }

    /**
     * A read-only view over the live list, so it reflects later replaceStudyIndexes and clear
     * calls.
     */
    public List<Integer> getSelectedStudyIndexes() {
        return Collections.unmodifiableList(this.selectedStudyIndexes);
    }

    /**
     * Replaces the whole selection; addAll copies the elements, so later changes to the caller's
     * list do not reach this one.
     */
    public void replaceStudyIndexes(List<Integer> indexes) {
        this.selectedStudyIndexes.clear();
        this.selectedStudyIndexes.addAll(indexes);
    }

    public void clearSelectedStudyIndexes() {
        this.selectedStudyIndexes.clear();
    }

    public int getStudyItemMode() {
        return this.studyItemMode;
    }

    /**
     * Announces STUDY_ITEM_MODE without pushing chartParams; the value reaches storage only when
     * save next runs.
     */
    public void setStudyItemMode(int studyItemMode) {
        this.studyItemMode = studyItemMode;
        dataChanged(STUDY_ITEM_MODE);
    }

    /**
     * Debounce: any pending run is cancelled before a new one is posted, so a burst yields one
     * notification 300 ms after its last call; calls at 0, 100 and 250 ms give a single run at 550
     * ms.
     */
    private void chartParamsChangedDelayed() {
        this.mHandler.removeCallbacks(this.dataChangedEvent);
        this.mHandler.postDelayed(this.dataChangedEvent, 300);
    }

    public BehaviorSubject<StudyParameterRangeTO> getSelectedParameterRangeTO() {
        return this.selectedParameterRangeTO;
    }

    public BehaviorSubject<List<String>> getRanges() {
        return this.ranges;
    }


    public Study getIndicator() {
        return indicator;
    }

    /**
     * Takes the study at index from the indicators holder and builds a separate Study from it as
     * the backup for restoreToDefault; finishEdit must follow to hand the edited study back.
     */
    public void startEdit(int index) {
        this.indicator = this.params.getIndicatorsHolder().edit(index);
        this.indicatorBackUp = new Study(this.indicator);
    }

    /**
     * Replaces the edited study with a new Study built from the backup taken at startEdit; without
     * a prior startEdit the backup is a default study.
     */
    public void restoreToDefault() {
        this.indicator = new Study(this.indicatorBackUp);
    }

    /**
     * Commits the edited study to the indicators holder first, then resets the study and its
     * backup to a default study so the next edit does not start from this one.
     */
    public void finishEdit() {
        this.params.getIndicatorsHolder().commit(this.indicator);
        this.indicator = new Study(StudyDescriptionTO.DEFAULT);
        this.indicatorBackUp = new Study(this.indicator);
    }

    /**
     * Writes one study under keys prefixed by index into the given bundle, with its parameters and
     * plots each in a nested bundle; extractIndicator reads exactly this layout back.
     */
    private static void saveIndicator(Bundle bundle, int index, Study indicatorParams) {
        StudyDescriptionTO studyDescription = indicatorParams.getStudyDescription();

        bundle.putString(index + INDICATOR_ITEM_NAME, studyDescription.getName());
        bundle.putString(index + INDICATOR_ITEM_FULL_NAME, studyDescription.getFullName());
        bundle.putString(index + INDICATOR_ITEM_NAME_L, studyDescription.getLocalizedName());
        bundle.putString(index + INDICATOR_ITEM_FULL_NAME_L, studyDescription.getLocalizedFullName());

        Bundle parameterBundle = new Bundle();

        int parametersSize = studyDescription.getParameterRanges().size();

        parameterBundle.putInt(INDICATOR_PARAMETERS_COUNT, parametersSize);

        // The held descriptions are read-only (IndicatorsHolder freezes them), so they are read through
        // their lists, not the copying getters.
        for (int j = 0; j < parametersSize; j++) {
            StudyParameterTO parameter = ((StudyParameterRangeTO) studyDescription.getParameterRanges().get(j)).getValue();

            parameterBundle.putString(j + PARAMETER_NAME_SUFFIX, parameter.getName());
            parameterBundle.putString(j + PARAMETER_LOCAL_NAME_SUFFIX, parameter.getLocalizedName());
            parameterBundle.putString(j + PARAMETER_VALUE_SUFFIX, parameter.getValue());
            // The type is stored as the enum's ordinal, so reordering StudyParameterTypeEnum
            // changes what an already saved number reads back as.
            parameterBundle.putInt(j + PARAMETER_TYPE_SUFFIX, parameter.getType().ordinal());
        }

        bundle.putBundle(index + INDICATOR_PARAMETERS_BUNDLE, parameterBundle);

        Bundle plotsBundle = new Bundle();

        int plotsSize = studyDescription.getPlots().size();

        // Unlike the parameter count, the plot count is stored as text and extractIndicator parses
        // it back with Integer.parseInt.
        plotsBundle.putString(INDICATOR_PLOTS_COUNT, String.valueOf(plotsSize));

        for (int j = 0; j < plotsSize; j++) {
            StudyPlotTO plot = (StudyPlotTO) studyDescription.getPlots().get(j);

            plotsBundle.putString(j + PLOT_NAME_SUFFIX, plot.getName());
            plotsBundle.putString(j + PLOT_LOCAL_NAME_SUFFIX, plot.getLocalizedName());
            plotsBundle.putInt(j + PLOT_COLOR_SUFFIX, plot.getColor());
            // Stored as an ordinal too, so the order of StudyPlotTypeEnum constants fixes what
            // saved plots read back as.
            plotsBundle.putInt(j + PLOT_TYPE_SUFFIX, plot.getType().ordinal());
        }

        bundle.putBundle(index + INDICATOR_PLOTS_BUNDLE, plotsBundle);
        // Booleans are stored as the text "true" or "false" and read back with
        // Boolean.parseBoolean.
        bundle.putString(index + INDICATOR_ENABLED, String.valueOf(indicatorParams.isEnabled()));

        bundle.putString(index + INDICATOR_OVERLAYING, String.valueOf(studyDescription.isOverlaying()));
    }

    /**
     * Rebuilds one study from the layout saveIndicator writes. A missing nested bundle throws a
     * NullPointerException and a missing plot count a NumberFormatException; restore catches
     * these, restoreIndicators does not.
     */
    private static Study extractIndicator(Bundle bundle, int index) {
        StudyDescriptionTO indicatorDescription = new StudyDescriptionTO();

        indicatorDescription.setName(bundle.getString(index + INDICATOR_ITEM_NAME));
        indicatorDescription.setFullName(bundle.getString(index + INDICATOR_ITEM_FULL_NAME));
        indicatorDescription.setLocalizedFullName(bundle.getString(index + INDICATOR_ITEM_FULL_NAME_L));
        indicatorDescription.setLocalizedName(bundle.getString(index + INDICATOR_ITEM_NAME_L));

        Bundle parameterBundle = bundle.getBundle(index + INDICATOR_PARAMETERS_BUNDLE);

        int parametersSize = parameterBundle.getInt(INDICATOR_PARAMETERS_COUNT);

        for (int i = 0; i < parametersSize; i++) {
            StudyParameterRangeTO parameter = new StudyParameterRangeTO();

            parameter.setName(parameterBundle.getString(i + PARAMETER_NAME_SUFFIX));
            parameter.setLocalizedName(parameterBundle.getString(i + PARAMETER_LOCAL_NAME_SUFFIX));
            // The one stored number feeds both the range type here and the parameter type below,
            // each through its own fromCode.
            parameter.setType(StudyParameterRangeTypeEnum.fromCode(parameterBundle.getInt(i + PARAMETER_TYPE_SUFFIX)));

            StudyParameterTO studyParameter = new StudyParameterTO();
            studyParameter.setValue(parameterBundle.getString(i + PARAMETER_VALUE_SUFFIX));
            // Name and localized name go to both the range and the parameter value it wraps.
            studyParameter.setName(parameterBundle.getString(i + PARAMETER_NAME_SUFFIX));
            studyParameter.setLocalizedName(parameterBundle.getString(i + PARAMETER_LOCAL_NAME_SUFFIX));
            studyParameter.setType(StudyParameterTypeEnum.fromCode(parameterBundle.getInt(i + PARAMETER_TYPE_SUFFIX)));

            parameter.setValue(studyParameter);

            indicatorDescription.addParameterRange(parameter);
        }

        Bundle plotsBundle = bundle.getBundle(index + INDICATOR_PLOTS_BUNDLE);

        int plotsSize = Integer.parseInt(plotsBundle.getString(INDICATOR_PLOTS_COUNT));

        for (int i = 0; i < plotsSize; i++) {
            StudyPlotTO plot = new StudyPlotTO();

            plot.setType(StudyPlotTypeEnum.fromCode(plotsBundle.getInt(i + PLOT_TYPE_SUFFIX)));
            plot.setLocalizedName(plotsBundle.getString(i + PLOT_LOCAL_NAME_SUFFIX));
            plot.setName(plotsBundle.getString(i + PLOT_NAME_SUFFIX));
            plot.setColor(plotsBundle.getInt(i + PLOT_COLOR_SUFFIX));

            indicatorDescription.addPlot(plot);
        }

        // Absent flags fall back to not overlaying and, below, to enabled.
        indicatorDescription.setOverlaying(Boolean.parseBoolean(bundle.getString(index + INDICATOR_OVERLAYING, "false")));

        Study indicator = new Study(indicatorDescription);

        indicator.setEnabled(Boolean.parseBoolean(bundle.getString(index + INDICATOR_ENABLED, "true")));

        return indicator;

    }


    /**
     * Builds on the base bundle: adds the chart id, the edited study at index 0 and the study item
     * mode, then has params write their values through a BundleSerializer over that same bundle.
     */
    @Override
    public Bundle save() {
        Bundle bundle = super.save();

        bundle.putString(BUNDLE_CHART_DATA_ID, this.chartDataId);
        saveIndicator(bundle, 0, this.indicator);
        bundle.putString(STUDY_ITEM_MODE_ID, String.valueOf(this.studyItemMode));
        params.save(new BundleSerializer(bundle));
        return bundle;
    }

    /**
     * The view-mode check reads params before params.restore runs, so it sees the mode from before
     * this restore; a missing id keeps the current one.
     */
    @Override
    public void restore(Bundle bundle) {
        if (getParams().getViewMode() != 1) {
            this.chartDataId = bundle.getString(BUNDLE_CHART_DATA_ID, this.chartDataId);
        }

        // Any failure rebuilding the edited study, such as a bundle with no study keys, leaves a
        // default study instead of aborting the rest of the restore.
        try {
            this.indicator = extractIndicator(bundle, 0);
        } catch (Exception ignored) {
            this.indicator = new Study(StudyDescriptionTO.DEFAULT);
        }

        // An absent mode reads as list mode; a stored value that is not a number throws
        // NumberFormatException here.
        this.studyItemMode = Integer.parseInt(bundle.getString(STUDY_ITEM_MODE_ID, String.valueOf(STUDY_MODE_LIST)));

        params.restore(new BundleSerializer(bundle));
        // Emitted after params.restore so subscribers receive the restored values.
        chartParams.onNext(this.params);
    }

    /**
     * onDataReloading routes here, so the state is written to preferences each time data is
     * reloaded.
     */
    @Override
    public void beforeRequestChange() {
        savePrefs();
    }

    /**
     * Pushes the value into params only when it differs, then always updates the base class.
     */
    @Override
    public void setFullscreen(boolean isFullscreen) {
        if (this.params.isFullscreen() != isFullscreen) {
            this.params.setFullscreen(isFullscreen);
        }
        super.setFullscreen(isFullscreen);
    }

    /**
     * Runs when params report a fullscreen change; when setFullscreen is called from here the
     * params already hold the value, so its check skips params.setFullscreen and only the base
     * class changes.
     */
    @Override
    public void fullscreenChanged() {
        boolean isFullscreen = this.params.isFullscreen();
        if (isFullscreen() != isFullscreen) {
            setFullscreen(isFullscreen);
        }
        chartParams.onNext(this.params);
    }

    /**
     * Raises CHART_PROFILE rather than CHART_PARAMS; onInstrumentChanged leads here.
     */
    @Override
    public void profileChanged() {
        dataChanged(CHART_PROFILE);
        chartParams.onNext(this.params);
    }

    @Override
    public void indicatorsChanged() {
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    /**
     * This callback and the four after it persist the state through savePrefs before announcing
     * CHART_PARAMS, which the profile, indicators, data state, compact mode and tips callbacks do
     * not.
     */
    @Override
    public void candleTypeChanged() {
        savePrefs();
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    @Override
    public void showIndicatorsChanged() {
        savePrefs();
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    @Override
    public void showLegendChanged() {
        savePrefs();
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    /**
     * The state saved is read from params, not taken from the viewMode argument.
     */
    @Override
    public void portfolioViewModeChanged(ChartParams.PortfolioViewMode viewMode) {
        savePrefs();
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    @Override
    public void zoomToFitChanged() {
        savePrefs();
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    /**
     * Routed through the 300 ms debounce instead of notifying at once.
     */
    @Override
    public void chartConfigurationChanged() {
        chartParamsChangedDelayed();
    }

    @Override
    public void dataStateChanged() {
        dataChanged(DATA_STATE);
        chartParams.onNext(this.params);
    }

    @Override
    public void compactModeChanged() {
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    @Override
    public void showTipsChanged() {
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    }

    /**
     * Raises INVALIDATE_CHART and re-emits params; no params callback leads here, only outside
     * callers.
     */
    public void invalidateChartView() {
        dataChanged(INVALIDATE_CHART);
        chartParams.onNext(this.params);
    }


    /*
     * The chart params' events, passed on to the listener callbacks above that answer them.
     */
    @Override
    public void onSelectionChanged() {
        chartConfigurationChanged();
    }

    @Override
    public void onPortfolioHidden() {
        // onPortfolioViewChanged follows with the NONE mode.
    }

    @Override
    public void onPortfolioViewChanged(ChartParams.PortfolioViewMode portfolioViewMode) {
        portfolioViewModeChanged(portfolioViewMode);
    }

    @Override
    public void onProtectionsViewChanged(ChartParams.ProtectionsViewMode protectionsViewMode) {
        // Like selection, trades and levels changes, this only schedules the debounced
        // CHART_PARAMS event.
        chartConfigurationChanged();
    }

    @Override
    public void onTradesVisibilityChanged() {
        chartConfigurationChanged();
    }

    @Override
    public void onLevelsVisibilityChanged() {
        chartConfigurationChanged();
    }

    @Override
    public void onDataChanged() {
        // Raises DATA_STATE, so listeners can tell data changes from configuration changes.
        dataStateChanged();
    }

    @Override
    public void onInstrumentChanged() {
        profileChanged();
    }

    @Override
    public void onDataReloading() {
        // Reloading data persists the current state through savePrefs.
        beforeRequestChange();
    }

    @Override
    public void onChartTypeChanged() {
        // Also persists preferences, through candleTypeChanged.
        candleTypeChanged();
    }

    public void setSelectedStudyPlotIndex(int plotIndex) {
        this.selectedStudyPlotIndex = plotIndex;
    }

    public int getSelectedPlotIndex() {
        return this.selectedStudyPlotIndex;
    }

    /**
     * Any int is accepted; no range check is done against the plot's colours.
     */
    public void setSelectedStudyPlotColorIndex(int plotIndex) {
        this.selectedStudyPlotColorIndex = plotIndex;
    }

    public int getSelectedPlotColorIndex() {
        return this.selectedStudyPlotColorIndex;
    }

    /**
     * Null until set and held only in memory; save does not include it.
     */
    public void setStudySearchQuery(String studyQuery) {
        this.studySearchQuery = studyQuery;
    }

    public String getStudySearchQuery() {
        return this.studySearchQuery;
    }

    /**
     * Runs on the Handler's thread once the debounce expires; it is the only way
     * chartConfigurationChanged reaches listeners.
     */
    private final Runnable dataChangedEvent = () -> {
        dataChanged(CHART_PARAMS);
        chartParams.onNext(this.params);
    };

}
