/*
 * Pair of the lowest axis label value and the step between labels; both are set once in the
 * constructor and have no setters.
 */
package com.fenvetro.dxmarket.client.model.chart;

public class RangeLabelsContext {
    private double lowestLabel;
    private double labelStep;

    public RangeLabelsContext(double lowestLabel, double labelStep) {
        this.lowestLabel = lowestLabel;
        this.labelStep = labelStep;
    }

    public double getLowestLabel() {
        return lowestLabel;
    }

    public double getLabelStep() {
        return labelStep;
    }
}
