/*
 * Builds the settings screen for the study being edited in ChartDataHolder. It lays out a
 * two-column grid of parameter editors and a list of plot colour rows, and refreshes a preview
 * chart. Text parameters clamp each edit to the range's bounds and write it back into the range.
 * Price-field parameters and plot colours publish their choice into the holder before calling the
 * openRange or openPalette callbacks. Reset restores defaults and rebinds, and delete removes the
 * indicator at the edit index and closes the fragment. The first Study bound is kept as
 * serverStudy, and price-field selectors read their value lists from it.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.gridlayout.widget.GridLayout;

import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.SingleColorAdapter;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.misc.HideKeyboardFocusListener;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

import java.util.List;

public class StudySettingsViewHolder extends GenericViewHolder<Study> {


    private final ChartDataHolder chartDataHolder;
    private final MockChartView chartView;
    private final Consumer<String> openPalette;
    private final Consumer<String> openRange;
    private final TextView parametersTitle;
    private final TextView plotsTitle;
    private final LinearLayout plotsLayout;
    private final LayoutInflater inflater;
    private final GridLayout parametersLayout;

    /**
     * Captured on the first setDataFromObject only and kept across rebinds such as reset. It
     * supplies each price-field selector's list of allowed values.
     */
    private Study serverStudy;

    public StudySettingsViewHolder(Context context, View root, UIEventListener performer, ChartDataHolder chartDataHolder, Consumer<String> openPalette, Consumer<String> openRange) {
        super(context, root, performer);

        this.chartDataHolder = chartDataHolder;
        this.openPalette = openPalette;
        this.openRange = openRange;

        chartView = root.findViewById(R.id.mock_chart);
        // The preview chart gets the indicator's description once here; later rebinds only push
        // plot updates.
        chartView.setStudyDescription(chartDataHolder.getIndicator().getStudyDescription());

        parametersTitle = root.findViewById(R.id.study_options_title);
        plotsTitle = root.findViewById(R.id.study_plots_title);
        plotsLayout = root.findViewById(R.id.study_plots_styles);
        parametersLayout =  root.findViewById(R.id.study_plots_parameters);

        inflater = LayoutInflater.from(getContext());

        // Rebinds from the holder's indicator after restoring it. serverStudy is already set, so
        // it is not replaced.
        root.findViewById(R.id.study_settings_reset).setOnClickListener(v -> {
            chartDataHolder.restoreToDefault();
            setDataFromObject(chartDataHolder.getIndicator());
        });

        root.findViewById(R.id.study_settings_delete).setOnClickListener(v -> {
            chartDataHolder.getParams().getIndicatorsHolder().removeAtEditIndex();
            getPerformer().fireEvent(new CloseFragmentEvent(this));
        });

    }

    @Override
    protected Study getObjectFromUpdate(Object updateObject) {
        // Updates that are not a Study map to null.
        return updateObject instanceof Study ? (Study)updateObject : null;
    }

    @Override
    public void setDataFromObject(Study data) {

        Study study = this.chartDataHolder.getIndicator();
        if (serverStudy == null) {
            serverStudy = data;
            // Carries the indicator's enabled flag over to the captured server copy.
            serverStudy.setEnabled(study.isEnabled());
        }


        int parameters = study.getStudyDescription().getParameterRanges().size();
        int plots = study.getStudyDescription().getPlots().size();

        UIUtils.setVisible(parametersTitle, parameters != 0);
        UIUtils.setVisible(plotsTitle, plots != 0);

        // Both containers are cleared before rebuilding, so reset and other rebinds do not
        // duplicate rows.
        parametersLayout.removeAllViews();

        int hor = UIUtils.dipToIntPixels(getContext(), 4f);
        int ver = UIUtils.dipToIntPixels(getContext(), 4f);

        // parameters are laid out in a two-column grid
        for (int i = 0; i < parameters; i++) {
            View parameterView = createParameterView(parametersLayout, study.getStudyDescription().getParameterRange(i), i);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = 0;
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.study_parameter_height);
            // For example, index 3 goes to row 1, column 1, and index 4 to row 2, column 0. Zero
            // width with weight 1 splits each row evenly between the two columns.
            lp.rowSpec = GridLayout.spec(i / 2, GridLayout.FILL, 1f);
            lp.columnSpec = GridLayout.spec(i % 2, GridLayout.FILL, 1f);
            lp.setMargins(hor, ver, hor, ver);
            parameterView.setLayoutParams(lp);
            parametersLayout.addView(parameterView);
        }

        DefaultRectangleChartPalette palette = new DefaultRectangleChartPalette();
        plotsLayout.removeAllViews();
        for (int i = 0; i < plots; i++) {
            StudyPlotTO plot = (StudyPlotTO) study.getStudyDescription().getPlots().get(i);
            FrameLayout root = (FrameLayout) inflater.inflate(R.layout.study_plot_item, null);
            ((TextView)root.findViewById(R.id.study_plot_name)).setText(plot.getName());
            MultiColorView color = root.findViewById(R.id.study_plot_color);
            color.setAdapter(new SingleColorAdapter(palette.getColorByCode(plot.getColor())));
            // Gives the click lambda an effectively final copy of the loop index.
            int currentIndex = i;
            color.setOnClickListener(v -> {
                // The plot index is stored in the holder before opening the palette, so the
                // palette's result can be applied to that plot.
                chartDataHolder.setSelectedStudyPlotIndex(currentIndex);
                openPalette.accept(plot.getName());
            });
            plotsLayout.addView(root);
        }

        // Pushes every plot with its position to the preview so it matches the current colours.
        for (int i = 0; i < study.getStudyDescription().getPlots().size(); i++) {
            chartView.updatePlot((StudyPlotTO) study.getStudyDescription().getPlots().get(i), i);
        }
    }

    /**
     * studyIndex is the parameter's position. The spinner branch uses it to find the matching
     * range in serverStudy.
     */
    private View createParameterView(ViewGroup parent, StudyParameterRangeTO range, int studyIndex) {
        if (range.getValue().getType().equals(StudyParameterTypeEnum.PRICE_FIELD)) {
            return createSpinnerParameterView(parent, range, studyIndex);
        } else {
            return createTextParameterView(parent, range);
        }
    }

    private View createSpinnerParameterView(ViewGroup parent, StudyParameterRangeTO range, int studyIndex) {
        SelectorView selector = new SelectorView(parent.getContext());

        StudyParameterTO param = range.getValue();
        selector.getInfo().setText(param.getLocalizedName());

        // Reads the range at the same position in serverStudy, which relies on it listing
        // parameters in the indicator's order.
        List<String> values = ((StudyParameterRangeTO) serverStudy.getStudyDescription().getParameterRanges().get(studyIndex)).getDelimitedValues();

        TextView value = selector.getValue();
        value.setText(param.getValue());
        value.setOnClickListener(v -> {
            // Values and the selected range are emitted before openRange runs, so the opened range
            // view can read both from the holder.
            chartDataHolder.getRanges().onNext(values);
            chartDataHolder.getSelectedParameterRangeTO().onNext(range);
            openRange.accept(range.getName());
        });

        return selector;
    }

    private View createTextParameterView(ViewGroup parent, StudyParameterRangeTO range) {
        StudyParameterTO param = range.getValue();
        FrameEditTextWithInfo frame = new FrameEditTextWithInfo(parent.getContext());

        frame.setInfo(param.getLocalizedName());

        EditText value = frame.getValue();
        value.setText(param.getValue());

        // DOUBLE parameters add the decimal flag on top of the existing input type.
        if (param.getType() == StudyParameterTypeEnum.DOUBLE)
            value.setInputType(value.getInputType() | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        String fromString = range.getFrom();
        // An empty from or till string means that side has no bound.
        boolean hasLeft = fromString.length() > 0;
        double left = hasLeft ? Utils.parseDouble(fromString, 0.0) : 0.0;

        String tillString = range.getTill();
        boolean hasRight = tillString.length() > 0;
        double right = hasRight ? Utils.parseDouble(tillString, 0.0) : 0.0;

        // clamp the entered value to the allowed range before storing it
        value.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // With from "2" and till "50", "1" is stored as "2", "70" as "50", and "" fails to
                // parse and becomes "2". With neither bound, unparseable text becomes "0". Only
                // the stored value is clamped; the EditText keeps the typed text.
                String str = editable.toString();
                try {
                    double val = Double.parseDouble(str);
                    if (hasLeft)
                        if (val < left)
                            str = fromString;
                    if (hasRight)
                        if (val > right)
                            str = tillString;
                } catch (NumberFormatException f) {
                    if (hasLeft)
                        str = fromString;
                    else if (hasRight)
                        str = tillString;
                    else
                        str = "0";
                }

                // The object returned by change() receives the clamped string and becomes the
                // range's value, which updates the range this editor was built from.
                StudyParameterTO newParm = (StudyParameterTO) range.getValue().change();
                newParm.setValue(str);
                range.setValue(newParm);
            }
        });

        value.setOnFocusChangeListener(new HideKeyboardFocusListener(getContext()));
        return frame;
    }
}
