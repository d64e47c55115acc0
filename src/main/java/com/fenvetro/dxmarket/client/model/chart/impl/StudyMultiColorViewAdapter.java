/*
 * Gives one color per plot of a study description by mapping each plot's color code through the
 * chart palette. The count and each lookup read the description's plot list directly, so idx must
 * be below its size.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

public class StudyMultiColorViewAdapter implements MultiColorViewAdapter {

    private final StudyDescriptionTO study;
    private final ChartPalette palette;

    public StudyMultiColorViewAdapter(StudyDescriptionTO study, ChartPalette palette) {
        this.study = study;
        this.palette = palette;
    }

    @Override
    public int getColorsCount() {
        return study.getPlots().size();
    }

    @Override
    public int getColor(int idx) {
        // The plot stores a color code, which is resolved here to the palette's color value.
        return palette.getColorByCode(((StudyPlotTO) study.getPlots().get(idx)).getColor());
    }

}
