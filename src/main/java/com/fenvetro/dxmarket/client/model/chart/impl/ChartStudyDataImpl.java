/*
 * Presents one StudyTO and its value lists through the ChartStudyData interface. The name, overlay
 * flag and the plot, cloud and parameter counts come from the StudyTO. Plots and parameters are
 * wrapped in new adapters on every get call, and plot values are read from studiesValues, which
 * holds one list per plot.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.IStudyCloudTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.api.util.LongListTO;

public class ChartStudyDataImpl implements ChartStudyData {
    
    private StudyTO study;
    private ListTO<LongListTO> studiesValues;
    
    public ChartStudyDataImpl(StudyTO study, ListTO<LongListTO> studiesValues) {
        this.study = study;
        this.studiesValues = studiesValues;
    }

    public String getName() {
        return study.getName();
    }
    public boolean isOverlaying() {
        return study.isOverlaying();
    }
    public int getPlotCount() {
        return study.getPlots().size();
    }
    public IStudyPlotTO getPlot(int index) {
        // Each call creates a fresh adapter, and index must be below getPlotCount.
        return new StudyPlotTOAdapter((StudyPlotTO) study.getPlots().get(index));
    }
    public int getCloudCount() {
        return study.getClouds().size();
    }
    public int getParameterCount() {
        return study.getParameters().size();
    }
    public IStudyParameterTO getParameter(int index) {
        return new StudyParameterTOAdapter((StudyParameterTO) study.getParameters().get(index));
    }
    public boolean isEmpty() {
        // Equality with StudyTO.DEFAULT marks a study with no content.
        return study.equals(StudyTO.DEFAULT);
    }
    public double getPlotValue(int plotIndex, int index) {
        // plotIndex selects the value list of one plot and index the position within it; the
        // element is read through getDouble.
        return studiesValues.get(plotIndex).getDouble(index);
    }
    public IStudyCloudTO getCloud(int index) {
        return null;
    }
    public int getPlotWidth() {
        // Width and scale are fixed at 1 for every study.
        return 1;
    }
    public int getStudyScale() {
        return 1;
    }

}
