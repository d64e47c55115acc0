/*
 * Pairs a chart range with a candle aggregation period and turns both into display text through a
 * ChartParamsStringProvider. The instance toString joins the short range and period labels with a
 * colon, delegating to static formatters that take the provider explicitly, so callers without a
 * pair can format too. Short forms come mostly from the provider, while the full range form is
 * built from English words. equals and hashCode look only at the range and period, never at the
 * provider.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;

public class ChartParamsPair {

    public static final String DIVIDER = " / ";

    private ChartAggregationPeriodEnum candlePeriod;
    private ChartRangeEnum chartRange;
    private ChartParamsStringProvider stringProvider;

    public ChartParamsPair(ChartAggregationPeriodEnum candlePeriod, ChartRangeEnum chartRange, ChartParamsStringProvider stringProvider) {
        this.candlePeriod = candlePeriod;
        this.chartRange = chartRange;
        this.stringProvider = stringProvider;
    }

    public ChartAggregationPeriodEnum getCandlePeriod() {
        return candlePeriod;
    }

    public ChartRangeEnum getChartRange() {
        return chartRange;
    }

    @Override
    public String toString() {
        // The result is the short range label, a colon, then the short period label.
        return toString(chartRange) +
                ":" +
                toString(candlePeriod);
    }

    /**
     * Chooses an overload by runtime type, since overloads are picked at compile time. Other
     * objects use their own toString, and null throws NullPointerException because it matches
     * neither instanceof test.
     */
    public String toString(Object pair) {
        if (pair instanceof ChartRangeEnum) return toString((ChartRangeEnum)pair);
        if (pair instanceof ChartAggregationPeriodEnum)  return toString((ChartAggregationPeriodEnum)pair);
        return pair.toString();
    }

    public String toString(ChartRangeEnum pair) {
        return toString(pair, stringProvider);
    }

    public String toFullString(ChartRangeEnum pair) {
        return toFullString(pair, stringProvider);
    }

    public String toString(ChartAggregationPeriodEnum pair) {
        return toString(pair, stringProvider);
    }

    public String toFullString(ChartAggregationPeriodEnum pair) {
        return toFullString(pair, stringProvider);
    }

    /**
     * Unit codes 1, 2, 3 and 5 get the minute, day, month and year suffixes after the count. Any
     * other code reaches default, where TODAY and YTD get provider names and all else falls back
     * to the enum name because unitName stays null.
     */
    public static String toString(ChartRangeEnum pair, ChartParamsStringProvider stringProvider) {
        String unitName = null;
        int count = pair.getCount();

        switch (pair.getUnit()) {
            case 1:
                unitName = stringProvider.getMinuteName();
                break;
            case 2:
                // Day counts divisible by 7 become weeks, so 14 gives "2" plus the week name;
                // other day counts, such as 10, give "10d" with a fixed suffix rather than a
                // provider string.
                if (count % 7 == 0) {
                    int weekCount = count / 7;
                    return weekCount + stringProvider.getWeekName();
                } else {
                    unitName = "d";
                }
                break;
            case 3:
                unitName = stringProvider.getMonthName();
                break;
            case 5:
                unitName = stringProvider.getYearName();
                break;
            default:
                if (pair.equals(ChartRangeEnum.TODAY)) {
                    return stringProvider.getTodayName();
                } else if (pair.equals(ChartRangeEnum.YTD)) {
                    return stringProvider.getYTDName();
                }
        }

        return unitName == null ? pair.name() : (count + unitName);
    }

    /**
     * Builds English text from the same unit codes. Week counts return only "Week" for 7 or
     * "Weeks" for any other multiple of 7, with no number. Other units get a count, a space and a
     * plural: 3 months gives "3 Months".
     */
    public static String toFullString(ChartRangeEnum pair, ChartParamsStringProvider stringProvider) {
        String unitName = null;
        int count = pair.getCount();

        switch (pair.getUnit()) {
            case 1:
                unitName = "Minute";
                break;
            case 2:
                if (count % 7 != 0) {
                    unitName = "Day";
                } else {
                    return (count == 7) ? "Week" : "Weeks";
                }
                break;
            case 3:
                unitName = "Month";
                break;
            case 5:
                unitName = "Year";
                break;
            default:
                if (pair.equals(ChartRangeEnum.TODAY)) {
                    return "Today";
                } else if (pair.equals(ChartRangeEnum.YTD)) {
                    return "Year-to-date";
                }
        }

        // Only counts above 1 add the "s", so 0 and 1 stay singular.
        String plural = count > 1 ? "s" : "";
        return unitName == null ? pair.name() : (count + " " + unitName + plural);
    }

    /**
     * Each of the 13 listed periods maps to its short provider name, and any other period gives
     * its enum name; a null pair fails all the equals tests and then throws at name().
     */
    public static String toString(ChartAggregationPeriodEnum pair, ChartParamsStringProvider stringProvider) {
        if (ChartAggregationPeriodEnum.MIN1.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMin1();
        } else if (ChartAggregationPeriodEnum.MIN5.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMin5();
        } else if (ChartAggregationPeriodEnum.MIN10.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMin10();
        } else if (ChartAggregationPeriodEnum.MIN15.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMin15();
        } else if (ChartAggregationPeriodEnum.MIN30.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMin30();
        } else if (ChartAggregationPeriodEnum.DAY.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameDay();
        } else if (ChartAggregationPeriodEnum.WEEK.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameWeek();
        } else if (ChartAggregationPeriodEnum.MONTH.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameMonth();
        } else if (ChartAggregationPeriodEnum.HOUR1.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameHour1();
        } else if (ChartAggregationPeriodEnum.HOUR2.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameHour2();
        } else if (ChartAggregationPeriodEnum.HOUR4.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameHour4();
        } else if (ChartAggregationPeriodEnum.HOUR6.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameHour6();
        } else if (ChartAggregationPeriodEnum.HOUR8.equals(pair)) {
            return stringProvider.getChartAggregationPeriodNameHour8();
        } else {
            return pair.name();
        }
    }

    /**
     * Mirrors the short formatter with the provider's full names and the same enum-name fallback.
     */
    public static String toFullString(ChartAggregationPeriodEnum pair, ChartParamsStringProvider stringProvider) {
        if (ChartAggregationPeriodEnum.MIN1.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMin1();
        } else if (ChartAggregationPeriodEnum.MIN5.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMin5();
        } else if (ChartAggregationPeriodEnum.MIN10.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMin10();
        } else if (ChartAggregationPeriodEnum.MIN15.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMin15();
        } else if (ChartAggregationPeriodEnum.MIN30.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMin30();
        } else if (ChartAggregationPeriodEnum.DAY.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameDay();
        } else if (ChartAggregationPeriodEnum.WEEK.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameWeek();
        } else if (ChartAggregationPeriodEnum.MONTH.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameMonth();
        } else if (ChartAggregationPeriodEnum.HOUR1.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameHour1();
        } else if (ChartAggregationPeriodEnum.HOUR2.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameHour2();
        } else if (ChartAggregationPeriodEnum.HOUR4.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameHour4();
        } else if (ChartAggregationPeriodEnum.HOUR6.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameHour6();
        } else if (ChartAggregationPeriodEnum.HOUR8.equals(pair)) {
            return stringProvider.getChartAggregationPeriodFullNameHour8();
        } else {
            return pair.name();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclasses compare equal to a plain pair. Both fields must be non-null,
        // since equals is called on them directly.
        if (!(o instanceof ChartParamsPair)) return false;

        ChartParamsPair that = (ChartParamsPair) o;

        if (!chartRange.equals(that.chartRange)) return false;
        if (!candlePeriod.equals(that.candlePeriod)) return false;

        return true;
    }

    /**
     * Built from the same two fields as equals, so equal pairs hash alike.
     */
    @Override
    public int hashCode() {
        int result;
        result = candlePeriod.hashCode();
        result = 31 * result + chartRange.hashCode();
        return result;
    }
}
