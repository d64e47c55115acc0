/*
 * Android view for inspecting and editing one chart study. It shows the study's parameters as
 * input cells in a two-column grid, its plots as named color swatches, and a preview chart. The
 * constructor looks up the child views and wires two buttons: reset restores the defaults and
 * redraws, and close applies the study editor and then dispatches CloseFragmentEvent. bindData and
 * reset both go through showState, which rebuilds the grid and the plot rows from
 * viewModel.getCurrentStudy() on each call. Text cells write edits back into their
 * StudyParameterRangeTO as a replaced copy of the value, while list cells and plot swatches report
 * taps through view-model event streams and the two Consumer callbacks.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.gridlayout.widget.GridLayout;

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

import java.util.List;

public class StudyDetailsView
    extends
        BaseView
{

    /**
     * Item captured by the first showState call. createSelectorParameter reads option lists from
     * it, so it has to be set before any list cell is built, which showState does before its
     * loops.
     */
    public StudyItem presenterState;
    public final ChartStudyViewModel viewModel;
    /**
     * Receives the name of a plot whose color swatch was tapped.
     */
    public final Consumer onPlotSelected;
    /**
     * Receives the name of a list parameter whose value field was tapped.
     */
    public final Consumer onParameterSelected;

    public final MockChartView chartView;
    public final TextView parametersTitleView;
    public final TextView plotsTitleView;
    public final LinearLayout plotsContainer;
    public final GridLayout parametersGrid;
    public final LayoutInflater inflater;

    public StudyDetailsView(
        Context context,
        View view,
        Visitor visitor,
        ChartStudyViewModel viewModel,
        Consumer onPlotSelected,
        Consumer onParameterSelected
    ) {
        super(context, view, visitor);
        this.viewModel = viewModel;
        this.onPlotSelected = onPlotSelected;
        this.onParameterSelected = onParameterSelected;
        // The chart gets the study description only here; showState later adds plots to it but
        // never sets the description again.
        this.chartView = view.findViewById(IdResources.mock_chart);
        var study = viewModel.getCurrentStudy();
        this.chartView.setStudyDescription(study.getDescription());
        this.parametersTitleView = view.findViewById(IdResources.parameters_title);
        this.plotsTitleView = view.findViewById(IdResources.plots_title);
        this.plotsContainer = view.findViewById(IdResources.plots_container);
        this.parametersGrid = view.findViewById(IdResources.parameters_grid);
        // Inflater built from the view's context and used to create plot rows.
        this.inflater = LayoutInflater.from(getContext());
        // Reset restores the defaults in the view model first, so the redraw that follows reads
        // the refreshed current study.
        view.findViewById(IdResources.reset_button).setOnClickListener(
            v -> {
                viewModel.resetToDefault();
                showState(viewModel.getCurrentStudy());
            }
        );
        // Pending edits are applied to the study editor before the close event is dispatched.
        view.findViewById(IdResources.close_button).setOnClickListener(
            v -> {
                viewModel.getChartParams().getStudyEditor().apply();
                getObserverRegistry().dispatch(new CloseFragmentEvent(this));
            }
        );

    }

    @Override
    public StudyItem setDataFromUpdate(Object data) {
        return data instanceof StudyItem ? (StudyItem) data : null;
    }

    /**
     * LIST parameters become selector cells, which need the index to find their options; every
     * other type becomes a free text cell.
     */
    public final View createParameterView(
        ViewGroup root,
        StudyParameterRangeTO parameter,
        int index)
    {
        if (parameter.getValue().getType().equals(StudyParameterTypeEnum.LIST)) {
            return createSelectorParameter(root, parameter, index);
        }
        return createTextParameter(root, parameter);
    }

    /**
     * Text cell showing the localized name and the current value. For the DOUBLE type the decimal
     * flag is ORed into the existing input type, so the existing flags are kept.
     */
    public final View createTextParameter(ViewGroup root, StudyParameterRangeTO parameterRange) {
        var parameter = parameterRange.getValue();
        var ret = new FrameEditTextWithInfo(root.getContext());
        ret.setInfo(parameter.getLocalizedName());
        var value = ret.getValue();
        value.setText(parameter.getValue());
        if (parameter.getType() == StudyParameterTypeEnum.DOUBLE) {
            value.setInputType(value.getInputType() | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // An empty from or till string means that side has no bound. A non-empty bound is parsed
        // with 0.0 as the fallback argument.
        var minString = parameterRange.getFrom();
        final var minEnabled = minString.length() > 0;
        final var minB = minEnabled ? BundleXmlUtil.parseDoubleOr(minString, 0.0) : 0.0;
        var maxString = parameterRange.getTill();
        final var maxEnabled = maxString.length() > 0;
        final var maxB = maxEnabled ? BundleXmlUtil.parseDoubleOr(maxString, 0.0) : 0.0;

        value.addTextChangedListener(
            new TextWatcherBase(){

                // Keeps the entered value within the allowed range; an unparsable value falls back to a bound or "0".
                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    try {
                        double d = Double.parseDouble(value);

                        // With from "1" and till "10", typing 15 stores "10", typing -3 stores
                        // "1", and 5 stores "5" unchanged. The bound is stored as its original
                        // string, not as the parsed number.
                        if (minEnabled && d < minB){
                            value = minString;
                        }

                        if (maxEnabled && d > maxB) {
                            value = maxString;
                        }
                    }
                    catch ( NumberFormatException e) {
                        // Clearing the field also throws, so an empty entry stores the lower bound
                        // if there is one, else the upper, else "0".
                        if (minEnabled){
                            value = minString;
                        } else if (maxEnabled) {
                            value = maxString;
                        } else {
                            value = "0";
                        }

                    }
                    // The stored value is replaced by an edited copy rather than changed in place.
                    // The text field itself keeps whatever the user typed.
                    var tempValue = parameterRange.getValue().copyInstance();
                    tempValue.setValue(value);
                    parameterRange.setValue(tempValue);
                }
            }
        );

        value.setOnFocusChangeListener(new FocusListener(getContext()));
        return (View) ret;
    }


    @Override
    public void bindData(Object data) {
        // The cast assumes a StudyItem; setDataFromUpdate turns any other update into null before
        // it reaches here.
        showState((StudyItem) data);
    }

    /**
     * Both lists are rebuilt from viewModel.getCurrentStudy(), not from state. The state argument
     * is only kept, and given the study's settings, on the first call.
     */
    public void showState(StudyItem state) {
        var study = viewModel.getCurrentStudy();
        if (presenterState == null) {
            presenterState = state;
            state.setSettings(study.getSettings());
        }
        final int parametersCount = study.getDescription().getParameters().size();
        final int plotsCount = study.getDescription().getPlots().size();
        var parametersTitle = parametersTitleView;
        var plotsTitle = plotsTitleView;
        // A title is hidden when its section has no entries.
        ViewUtils.setVisible(parametersTitle, parametersCount != 0);
        ViewUtils.setVisible(plotsTitle, plotsCount != 0);

        var container = parametersGrid;
        // Old cells are removed first, so repeated calls do not stack duplicates.
        container.removeAllViews();

        int marginHorizontal = ViewUtils.dpToPx(getContext(), 4);
        int marginVertical = ViewUtils.dpToPx(getContext(), 4);
        
        for (int parameterIndex = 0; parameterIndex < parametersCount; parameterIndex++) {

            var pl = study.getDescription().getParameter(parameterIndex);
            var prop = createParameterView(container, pl, parameterIndex);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width combined with weight 1 on the column spec makes the two columns share the
            // row width equally.
            params.width = 0;
            params.height = getContext().getResources().getDimensionPixelSize(DimenResources.parameter_height);
            // Cells fill the grid row by row in two columns: index 5 goes to row 5/2 = 2, column
            // 5%2 = 1.
            params.rowSpec = GridLayout.spec(parameterIndex / 2, GridLayout.FILL, 1f);
            params.columnSpec = GridLayout.spec(parameterIndex % 2, GridLayout.FILL, 1f);
            params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);

            prop.setLayoutParams(params);
            container.addView(prop);
        }
        // A fresh palette is created on each call; colorsFor turns each plot's color into the
        // value shown by the swatch adapter.
        var colorPalette = new ColorPalette3();
        var plotsLayout = plotsContainer;
        plotsLayout.removeAllViews();
        for (int plotIndex = 0; plotIndex < plotsCount; plotIndex++) {
            var plot = (StudyPlotTO) study.getDescription().getPlots().get(plotIndex);
            // With a null parent the inflated row's root layout attributes are dropped, and
            // addView then gives the row the container's default params.
            var view = (FrameLayout) inflater.inflate(LayoutIds.study_plot_item, null);
            var label = view.findViewById(IdResources.plot_name);
            var color = view.findViewById(IdResources.plot_color);

            ((TextView)label).setText( plot.getName() );
            var colorObject = (MultiColorView) color;
            var colorNumber = colorPalette.colorsFor(plot.getColor());
            colorObject.setAdapter(new FixedSpan(colorNumber));
            // The index is copied to a final local so that the click lambda can capture it.
            final int plotIdx = plotIndex;
            colorObject.setOnClickListener(
                v -> {
                    // A swatch tap first passes the plot index to setVisibleFrom, then reports the
                    // plot name.
                    viewModel.setVisibleFrom(plotIdx);
                    onPlotSelected.accept(plot.getName());
                }
            );
            plotsLayout.addView(view);
        }
        var chart = chartView;
        // Every plot is handed to the chart together with its list index.
        for (int plotIndex = 0; plotIndex < study.getDescription().getPlots().size(); plotIndex++) {
            chart.addPlot((StudyPlotTO) study.getDescription().getPlots().get(plotIndex), plotIndex);
        }
    }
    /**
     * Options come from presenterState's description at the same index, not from the parameter
     * argument, so index has to follow that list's order.
     */
    public final View createSelectorParameter(
        ViewGroup root,
        StudyParameterRangeTO parameter,
        int index
    ) {
        var ret = new SelectorView(root.getContext());
        var parameterTO = parameter.getValue();
        ret.getInfo().setText(parameterTO.getLocalizedName());
        List options = ((StudyParameterRangeTO) presenterState.getDescription().getParameters().get(index)).getDelimitedValues();
        var value = ret.getValue();
        value.setText(parameterTO.getValue());

        // A tap publishes the options and then the parameter range on the view-model streams, and
        // finally passes the parameter name to onParameterSelected.
        value.setOnClickListener(
            v -> {
                viewModel.getParamsEvents().publish(options);
                viewModel.getDataEvents().publish(parameter);
                onParameterSelected.accept(parameter.getName());
            }
        );
        return (View) ret;
    }

}
