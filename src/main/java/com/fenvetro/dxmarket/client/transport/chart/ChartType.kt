/*
 * Closed set of chart styles as singleton objects, so a when-expression over ChartType can be
 * exhaustive.
 */
package com.fenvetro.dxmarket.client.transport.chart

sealed class ChartType {
    object TYPE_LINE: ChartType();
    object TYPE_BAR: ChartType();
    object TYPE_AREA: ChartType();
    object TYPE_CANDLE: ChartType();
    object TYPE_GRADIENT_AREA: ChartType();
}
