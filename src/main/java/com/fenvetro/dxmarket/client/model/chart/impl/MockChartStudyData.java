/*
 * Builds synthetic study data by pairing each given plot descriptor with a generated list of
 * values; the plot getters read those pairs by plot and value index. The remaining getters return
 * fixed answers: no clouds, no parameters, no name, and a study that is overlaying and not empty.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.IStudyCloudTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;

import java.util.ArrayList;
import java.util.Hashtable;

public class MockChartStudyData implements ChartStudyData {

    /**
     * One Hashtable per plot, holding its values under "plotValues" and its descriptor under
     * "plotTO".
     */
    private ArrayList plots = new ArrayList();

    public MockChartStudyData(ArrayList plots, int numberOfValues) {
        int plotsLen = plots.size();
        for (int i = 0; i < plotsLen; i++) {
            ArrayList plotValues = new ArrayList();
            for (int j = 0; j < numberOfValues; j++) {
                // Value j of plot i is (i+1)·sqrt(5j) + 15i plus noise in [0, 10). For plot 1 at
                // j=5 that is 2·5 + 15 = 25 before noise, so each later plot rises faster and sits
                // 15 higher.
                double randomErr = Math.random() * 10;
                plotValues.add(new Double(
                        (i + 1) * Math.sqrt(j * 5) + 15 * i + randomErr));
            }
            Hashtable plotData = new Hashtable();
            plotData.put("plotValues", plotValues);
            plotData.put("plotTO", plots.get(i));
            // Written with this. because the constructor parameter of the same name holds the
            // descriptors, not the built pairs.
            this.plots.add(plotData);
        }
    }

    @Override
    public int getPlotCount() {
        return plots.size();
    }

    @Override
    public IStudyCloudTO getCloud(int i) {
        return null;
    }

    @Override
    public int getCloudCount() {
        return 0;
    }

    /**
     * Replaces only the descriptor; the plot's generated values stay as they were.
     */
    public void setPlot(IStudyPlotTO plot, int index) {
        ((Hashtable) plots.get(index)).put("plotTO", plot);
    }

    @Override
    public IStudyPlotTO getPlot(int index) {
        return (IStudyPlotTO) (((Hashtable) plots.get(index)).get("plotTO"));
    }

    @Override
    public double getPlotValue(int plotNumber, int valueNumber) {
        ArrayList valuesList = (ArrayList) (((Hashtable) plots.get(plotNumber)).get("plotValues"));
        return ((Double) valuesList.get(valueNumber)).doubleValue();
    }

    @Override
    public int getPlotWidth() {
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public IStudyParameterTO getParameter(int i) {
        return null;
    }

    @Override
    public int getParameterCount() {
        return 0;
    }

    @Override
    public int getStudyScale() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isOverlaying() {
        return true;
    }

}
