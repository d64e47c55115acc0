package com.fenvetro.dxmarket.client.util;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsStringProvider;
import com.fenvetro.dxmarket.library.R;

/**
 * Resolves every chart label from Android string resources, so the returned text follows the
 * current locale of the given context.
 */
public class DefaultChartParamsStringProvider implements ChartParamsStringProvider {

  private final Context context;

  /**
   * The context is kept for the provider's whole lifetime; each getter calls getString on it.
   */
  public DefaultChartParamsStringProvider(Context context) {
    this.context = context;
  }

  @Override
  public String getMinuteName() {
    // Short name of the minute unit, as opposed to the aggregation-period names below.
    return context.getString(R.string.chart_params_minute);
  }

  @Override
  public String getWeekName() {
    return context.getString(R.string.chart_params_week);
  }

  /**
   * Return name for "Month" value.
   *
   * @return name for "Month" value
   */
  @Override
  public String getMonthName() {
    return context.getString(R.string.chart_params_month);
  }

  /**
   * Return name for "Year" value.
   *
   * @return name for "Year" value
   */
  @Override
  public String getYearName() {
    return context.getString(R.string.chart_params_year);
  }

  /**
   * Return name for "Today" value.
   *
   * @return name for "Today" value
   */
  @Override
  public String getTodayName() {
    return context.getString(R.string.chart_params_today);
  }

  /**
   * Return name for "YTD" value.
   *
   * @return name for "YTD" value
   */
  @Override
  public String getYTDName() {
    return context.getString(R.string.chart_params_ytd);
  }

  /**
   * Return name for "1 minute" value.
   *
   * @return name for "1 minute" value
   */
  @Override
  public String getChartAggregationPeriodNameMin1() {
    // The plain "Name" getters return short labels; the matching "FullName" getters further down
    // return the long form of the same period.
    return context.getString(R.string.chart_params_aggregation_period_min1);
  }

  /**
   * Return name for "5 minutes" value.
   *
   * @return name for "5 minutes" value
   */
  @Override
  public String getChartAggregationPeriodNameMin5() {
    return context.getString(R.string.chart_params_aggregation_period_min5);
  }

  /**
   * Return name for "10 minutes" value.
   *
   * @return name for "10 minutes" value
   */
  @Override
  public String getChartAggregationPeriodNameMin10() {
    return context.getString(R.string.chart_params_aggregation_period_min10);
  }

  /**
   * Return name for "15 minutes" value.
   *
   * @return name for "15 minutes" value
   */
  @Override
  public String getChartAggregationPeriodNameMin15() {
    return context.getString(R.string.chart_params_aggregation_period_min15);
  }

  /**
   * Return name for "30 minutes" value.
   *
   * @return name for "30 minutes" value
   */
  @Override
  public String getChartAggregationPeriodNameMin30() {
    return context.getString(R.string.chart_params_aggregation_period_min30);
  }

  /**
   * Return name for "Day" value.
   *
   * @return name for "Day" value
   */
  @Override
  public String getChartAggregationPeriodNameDay() {
    return context.getString(R.string.chart_params_aggregation_period_day);
  }

  /**
   * Return name for "Week" value.
   *
   * @return name for "Week" value
   */
  @Override
  public String getChartAggregationPeriodNameWeek() {
    return context.getString(R.string.chart_params_aggregation_period_week);
  }

  /**
   * Return name for "Month" value.
   *
   * @return name for "Month" value
   */
  @Override
  public String getChartAggregationPeriodNameMonth() {
    return context.getString(R.string.chart_params_aggregation_period_month);
  }

  /**
   * Return name for "1 hour" value.
   *
   * @return name for "1 hour" value
   */
  @Override
  public String getChartAggregationPeriodNameHour1() {
    return context.getString(R.string.chart_params_aggregation_period_hour1);
  }

  /**
   * Return name for "2 hours" value.
   *
   * @return name for "2 hours" value
   */
  @Override
  public String getChartAggregationPeriodNameHour2() {
    return context.getString(R.string.chart_params_aggregation_period_hour2);
  }

  /**
   * Return name for "4 hours" value.
   *
   * @return name for "4 hours" value
   */
  @Override
  public String getChartAggregationPeriodNameHour4() {
    return context.getString(R.string.chart_params_aggregation_period_hour4);
  }

  /**
   * Return name for "6 hours" value.
   *
   * @return name for "6 hours" value
   */
  @Override
  public String getChartAggregationPeriodNameHour6() {
    return context.getString(R.string.chart_params_aggregation_period_hour6);
  }

  /**
   * Return name for "8 hours" value.
   *
   * @return name for "8 hours" value
   */
  @Override
  public String getChartAggregationPeriodNameHour8() {
    return context.getString(R.string.chart_params_aggregation_period_hour8);
  }

  /**
   * Return full name for "1 minute" value.
   *
   * @return full name for "1 minute" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMin1() {
    // Long-form counterpart of getChartAggregationPeriodNameMin1; each FullName getter uses its
    // own "full" resource.
    return context.getString(R.string.chart_params_aggregation_period_full_min1);
  }

  /**
   * Return full name for "5 minutes" value.
   *
   * @return full name for "5 minutes" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMin5() {
    return context.getString(R.string.chart_params_aggregation_period_full_min5);
  }

  /**
   * Return full name for "10 minutes" value.
   *
   * @return full name for "10 minutes" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMin10() {
    return context.getString(R.string.chart_params_aggregation_period_full_min10);
  }

  /**
   * Return full name for "15 minutes" value.
   *
   * @return full name for "15 minutes" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMin15() {
    return context.getString(R.string.chart_params_aggregation_period_full_min15);
  }

  /**
   * Return full name for "30 minutes" value.
   *
   * @return full name for "30 minutes" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMin30() {
    return context.getString(R.string.chart_params_aggregation_period_full_min30);
  }

  /**
   * Return full name for "Day" value.
   *
   * @return full name for "Day" value
   */
  @Override
  public String getChartAggregationPeriodFullNameDay() {
    return context.getString(R.string.chart_params_aggregation_period_full_day);
  }

  /**
   * Return full name for "Week" value.
   *
   * @return full name for "Week" value
   */
  @Override
  public String getChartAggregationPeriodFullNameWeek() {
    return context.getString(R.string.chart_params_aggregation_period_full_week);
  }

  /**
   * Return full name for "Month" value.
   *
   * @return full name for "Month" value
   */
  @Override
  public String getChartAggregationPeriodFullNameMonth() {
    return context.getString(R.string.chart_params_aggregation_period_full_month);
  }

  /**
   * Return full name for "1 hour" value.
   *
   * @return full name for "1 hour" value
   */
  @Override
  public String getChartAggregationPeriodFullNameHour1() {
    return context.getString(R.string.chart_params_aggregation_period_full_hour1);
  }

  /**
   * Return full name for "2 hours" value.
   *
   * @return full name for "2 hours" value
   */
  @Override
  public String getChartAggregationPeriodFullNameHour2() {
    return context.getString(R.string.chart_params_aggregation_period_full_hour2);
  }

  /**
   * Return full name for "4 hours" value.
   *
   * @return full name for "4 hours" value
   */
  @Override
  public String getChartAggregationPeriodFullNameHour4() {
    return context.getString(R.string.chart_params_aggregation_period_full_hour4);
  }

  /**
   * Return full name for "6 hours" value.
   *
   * @return full name for "6 hours" value
   */
  @Override
  public String getChartAggregationPeriodFullNameHour6() {
    return context.getString(R.string.chart_params_aggregation_period_full_hour6);
  }

  /**
   * Return full name for "8 hours" value.
   *
   * @return full name for "8 hours" value
   */
  @Override
  public String getChartAggregationPeriodFullNameHour8() {
    return context.getString(R.string.chart_params_aggregation_period_full_hour8);
  }

}
