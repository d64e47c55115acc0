/*
 * Supplies display text for six chart ranges and for thirteen aggregation periods. Each period
 * appears twice, once as a short name and once as a full name. Callers pick the getter for a value
 * themselves, because nothing here maps an enum to its text.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

/**
 * Names of chart ranges and aggregation periods as the chart settings show them.
 */
public interface ChartParamsStringProvider {
    String getMinuteName();

    String getWeekName();

    String getMonthName();

    String getYearName();

    String getTodayName();

    String getYTDName();

    /**
     * Short period names; the hour periods are declared after month, out of duration order.
     */
    String getChartAggregationPeriodNameMin1();

    String getChartAggregationPeriodNameMin5();

    String getChartAggregationPeriodNameMin10();

    String getChartAggregationPeriodNameMin15();

    String getChartAggregationPeriodNameMin30();

    String getChartAggregationPeriodNameDay();

    String getChartAggregationPeriodNameWeek();

    String getChartAggregationPeriodNameMonth();

    String getChartAggregationPeriodNameHour1();

    String getChartAggregationPeriodNameHour2();

    String getChartAggregationPeriodNameHour4();

    String getChartAggregationPeriodNameHour6();

    String getChartAggregationPeriodNameHour8();

    /**
     * Full names mirror the short list one to one, so a new period needs a getter in both lists.
     */
    String getChartAggregationPeriodFullNameMin1();

    String getChartAggregationPeriodFullNameMin5();

    String getChartAggregationPeriodFullNameMin10();

    String getChartAggregationPeriodFullNameMin15();

    String getChartAggregationPeriodFullNameMin30();

    String getChartAggregationPeriodFullNameDay();

    String getChartAggregationPeriodFullNameWeek();

    String getChartAggregationPeriodFullNameMonth();

    String getChartAggregationPeriodFullNameHour1();

    String getChartAggregationPeriodFullNameHour2();

    String getChartAggregationPeriodFullNameHour4();

    String getChartAggregationPeriodFullNameHour6();

    String getChartAggregationPeriodFullNameHour8();
}
