/*
 * Exposes an indexed list of colors together with its count.
 */
package com.fenvetro.dxmarket.client.model.chart;

public interface MultiColorViewAdapter {

    int getColorsCount();

    int getColor(int index);
}
