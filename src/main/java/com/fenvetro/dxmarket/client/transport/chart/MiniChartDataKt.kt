/*
 * Converts a mini-chart response into a list of MiniChartData.
 */
@file:JvmName("MiniChartDataKt")

package com.fenvetro.dxmarket.client.transport.chart

import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO

fun MiniChartResponseTO.toData(): List<MiniChartData> {
    // Entries that are not MiniChartTO are skipped, so the result can be shorter than miniCharts;
    // kept entries stay in order, each chart passed through deOptimize.
    return miniCharts.asSequence().filterIsInstance<MiniChartTO>().map { it ->
        MiniChartData(it.chart.deOptimize(), it.quote)
    }.toList()
}
