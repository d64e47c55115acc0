/*
 * Binds two switches to the chart's show-indicators and show-legend flags and keeps them
 * consistent. Turning indicators off also turns the legend off, and turning the legend on also
 * turns indicators on, so the switches cannot end with the legend on and indicators off.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.ui.generic.SimpleViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder;
import com.fenvetro.dxmarket.library.R;

public class StudyDisplaySettingsViewHolder extends SimpleViewHolder {

    public StudyDisplaySettingsViewHolder(Context context, View rootView, UIEventListener eventListener,
                                          final ChartDataHolder dataHolder) {
        super(context, rootView, eventListener);

        SwitchCompat showStudiesSwitch = rootView.findViewById(R.id.study_setting_switch_studies);
        SwitchCompat showTitleSwitch = rootView.findViewById(R.id.study_setting_switch_legend);

        // Each listener writes its own flag to ChartParams and may flip the other switch, whose
        // listener then writes that flag too. The chain stops because each flip moves in the
        // direction that calls for no further change.
        showStudiesSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    dataHolder.getParams().setShowIndicators(isChecked);
                    if (!isChecked) {
                        showTitleSwitch.setChecked(false);
                    }
                });

        showTitleSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    dataHolder.getParams().setShowLegend(isChecked);
                    if (isChecked) {
                        showStudiesSwitch.setChecked(true);
                    }
                });

        // Listeners are attached before the saved values are applied, so these setChecked calls
        // also run them and can write params back; a saved state of indicators off with legend on
        // ends with both on.
        ChartParams params = dataHolder.getParams();
        showStudiesSwitch.setChecked(params.isShowIndicators());
        showTitleSwitch.setChecked(params.isShowLegend());
    }

}
