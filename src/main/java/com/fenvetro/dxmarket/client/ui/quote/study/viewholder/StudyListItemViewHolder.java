/*
 * Renders one row of the studies list and turns user toggles into events for the list's performer.
 * setDataFromObject fills the row from a Study and the shared ChartDataHolder: the holder's item
 * mode picks which toggle is shown, the search query drives name highlighting, and the selected
 * index list drives checkbox state. The switch, the delete checkbox and the create checkbox all
 * fire StudySettingCheckedChangedEvent carrying the study's full name and the row index. The
 * create checkbox first checks the indicator limit, and the info area fires a click event.
 * setCurrentIndex and setDataFromObject must run before any interaction, because the listeners
 * read the index and study fields.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.dxmarket.client.model.chart.data.IndicatorsHolder;
import com.fenvetro.dxmarket.client.model.chart.data.Study;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.StudyMultiColorViewAdapter;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.IndexedViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.misc.Formatter;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudySettingCheckedChangedEvent;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTypeEnum;

import java.util.List;

public class StudyListItemViewHolder extends GenericViewHolder<Study> implements IndexedViewHolder {

    /**
     * Parameter strings of this length or longer count as long: the row gets the taller minimum
     * height and, when the study has plots, the text moves to plotsInfo2.
     */
    private static final int MAX_PARAMETERS_SIZE = 25;

    private final RelativeLayout container;
    private final TextView nameView;
    private final CheckBox deleteStudy;
    private final SwitchCompat switchView;
    private final CheckBox createCheckbox;
    private final ImageView studyIcon;
    private final MultiColorView colorView;
    private final TextView plotsInfo1;
    private final TextView plotsInfo2;
    private final CompoundButton.OnCheckedChangeListener checkboxListener;
    private final CompoundButton.OnCheckedChangeListener createCheckboxListener;
    private final int highlightColor;
    private final int unhighlightColor;
    private final ChartDataHolder chartDataHolder;

    /**
     * Stays -1 until setCurrentIndex assigns the adapter position, so events fired earlier carry
     * -1.
     */
    private int index = -1;
    private Study study;

    public StudyListItemViewHolder(final Context context, View root, UIEventListener performer, ChartDataHolder chartDataHolder) {
        super(context, root, performer);

        this.chartDataHolder = chartDataHolder;
        container = root.findViewById(R.id.study_item_container);
        nameView = root.findViewById(R.id.study_name);
        deleteStudy = root.findViewById(R.id.study_delete);
        switchView = root.findViewById(R.id.study_switch);
        createCheckbox = root.findViewById(R.id.study_create_checkbox);
        studyIcon = root.findViewById(R.id.study_plots_icon);
        colorView = root.findViewById(R.id.study_color_view);
        plotsInfo1 = root.findViewById(R.id.study_plots_1);
        plotsInfo2 = root.findViewById(R.id.study_plots_2);

        // Shared by the switch and the delete checkbox, so the event does not say which control
        // changed; the current item mode tells them apart.
        checkboxListener = (buttonView, isChecked) -> getPerformer().fireEvent(new StudySettingCheckedChangedEvent(this, study.getStudyDescription().getFullName(), isChecked, index));
        createCheckboxListener = (checkboxView, isChecked) -> {
            List<Integer> selected = this.chartDataHolder.getSelectedStudyIndexes();
            IndicatorsHolder indicatorsHolder = this.chartDataHolder.getParams().getIndicatorsHolder();
            // Free slots are counted from the indicators already added, and the limit check below
            // compares the selected indexes against them.
            int freeSlots = indicatorsHolder.getMaxIndicatorsCount() - indicatorsHolder.getIndicators().size();
            // For example, with a maximum of 5 and 3 indicators added, freeSlots is 2. Checking a
            // third study while 2 are selected is refused with an error naming 2.
            if (isChecked && selected.size() >= freeSlots) {
                // This setChecked changes the state, so the listener runs again with isChecked
                // false and the else branch fires a change event with false.
                checkboxView.setChecked(false);
                getPerformer().fireEvent(new ShowErrorNotificationEvent(this, getApp().getString(R.string.indicators_limit_reached, freeSlots)));
            } else {
                getPerformer().fireEvent(new StudySettingCheckedChangedEvent(this, study.getStudyDescription().getFullName(), isChecked, index));
            }
        };
        createCheckbox.setOnCheckedChangeListener(createCheckboxListener);
        switchView.setOnCheckedChangeListener(checkboxListener);
        deleteStudy.setOnCheckedChangeListener(checkboxListener);
        root.findViewById(R.id.study_info).setOnClickListener(v -> {
            getPerformer().fireEvent(new StudiesListView.StudyListItemClickedEvent(this, study, index));
        });

        highlightColor = getContext().getResources().getColor(R.color.list_highlighted_text);
        unhighlightColor = getContext().getResources().getColor(R.color.list_default_text);
    }

    @Override
    public void setCurrentIndex(int position) {
        index = position;
    }

    /**
     * Joins each parameter's display value with ", ", so a study with no parameter ranges yields
     * "". For example, values 14, 3 and a price field give "14, 3, " followed by that field's
     * capitalized value.
     */
    public String getParameterString(StudyDescriptionTO desc) {
        StringBuilder bld = new StringBuilder();
        for (int i = 0; i < desc.getParameterRanges().size(); i++) {
            StudyParameterRangeTO range = (StudyParameterRangeTO) desc.getParameterRanges().get(i);
            StudyParameterTO param = range.getValue();
            if (bld.length() > 0)
                bld.append(", ");
            bld.append(prepareParamaterString(param));

        }
        return bld.toString();
    }

    /**
     * Only PRICE_FIELD values go through Utils.capitalizeStudyParameter; every other type is shown
     * as stored.
     */
    private String prepareParamaterString(StudyParameterTO param) {
        if (param.getType() == StudyParameterTypeEnum.PRICE_FIELD)
            return Utils.capitalizeStudyParameter(param.getValue());
        else
            return param.getValue();
    }

    @Override
    public void setDataFromObject(Study study) {
        this.study = study;

        // item modes: 0 - study list, 1 - deleting, 2 - creating
        int createMode = chartDataHolder.getStudyItemMode();

        // Exactly one toggle is visible for modes 0, 1 and 2; any other mode hides all three.
        UIUtils.setVisible(switchView, createMode == 0);

        UIUtils.setVisible(createCheckbox, createMode == 2);
        UIUtils.setVisible(deleteStudy, createMode == 1);

        String parameterString = getParameterString(study.getStudyDescription());
        boolean hasLongParameters = parameterString.length() >= MAX_PARAMETERS_SIZE;
        container.setMinimumHeight((int)getContext().getResources().getDimension(hasLongParameters ? R.dimen.study_list_long_item_height : R.dimen.study_list_item_height));

        StudyDescriptionTO desc = study.getStudyDescription();

        UIUtils.setVisible(colorView, desc.getPlots().size() > 0);
        colorView.setAdapter(new StudyMultiColorViewAdapter(desc, new DefaultRectangleChartPalette()));

        nameView.setText(Formatter.highlightSearchResult(desc.getFullName(), chartDataHolder.getStudySearchQuery(), highlightColor, unhighlightColor));

        plotsInfo1.setText(parameterString);
        plotsInfo2.setText(parameterString);

        // These two conditions are complementary, so exactly one info line shows. "14, 3, Close"
        // (12 chars) stays in plotsInfo1, while a 25+ char string on a study with plots uses
        // plotsInfo2.
        UIUtils.setVisible(plotsInfo1, desc.getPlots().size() == 0 || parameterString.length() < MAX_PARAMETERS_SIZE);
        UIUtils.setVisible(plotsInfo2, desc.getPlots().size() > 0  && parameterString.length() >= MAX_PARAMETERS_SIZE);

        studyIcon.setImageResource(desc.isOverlaying() ?
            R.drawable.ic_icon_study_top : R.drawable.ic_icon_study_down);

        // Listeners are detached while state is set from the holder, so rebinding a recycled row
        // fires no change events. The create checkbox is matched by the study's index looked up by
        // name, and the delete checkbox by row position.
        createCheckbox.setOnCheckedChangeListener(null);
        createCheckbox.setChecked(chartDataHolder.getSelectedStudyIndexes().contains(chartDataHolder.getStudyIndexByName(this.study.getStudyDescription().getFullName())));
        createCheckbox.setOnCheckedChangeListener(createCheckboxListener);
        deleteStudy.setOnCheckedChangeListener(null);
        deleteStudy.setChecked(chartDataHolder.getSelectedStudyIndexes().contains(index));
        deleteStudy.setOnCheckedChangeListener(checkboxListener);
        // The switch reflects the enabled flag only in list mode. In the other modes it is hidden
        // and keeps whatever state it last had.
        if (chartDataHolder.getStudyItemMode() == 0) {
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(chartDataHolder.getParams().getIndicatorsHolder().isEnabled(index));
            switchView.setOnCheckedChangeListener(checkboxListener);
        }

    }
}
