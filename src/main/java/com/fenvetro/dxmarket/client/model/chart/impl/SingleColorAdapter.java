/*
 * Presents one fixed color as a color list: every index yields that color, and the count is one.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;

public class SingleColorAdapter implements MultiColorViewAdapter {

    private final int color;

    public SingleColorAdapter(int color) {
        this.color = color;
    }

    @Override
    public int getColor(int idx) {
        return color;
    }

    @Override
    public int getColorsCount() {
        return 1;
    }

}
