package com.fenvetro.dxmarket.client.model.chart;

/**
 * The value range of the volume bars. Bars stand on zero, so the range always reaches down to it.
 */
public class VolumeRange extends ValueRange {

    @Override
    public void setRange(double min, double max) {
        super.setRange(Math.min(0, min), max);
    }
}
