/*
 * Decides which chart aggregation periods and ranges may be combined, and finds a substitute when
 * a pair is rejected. A range is turned into seconds through the rangeValues table and compared
 * with the period's getValue in isValidPair. getValidPeriod and getValidRange walk the cached
 * ranges and periods lists in the order getRanges and getPeriods add them, scanning in whichever
 * direction the size mismatch points. The class also supplies the default favourite pairs and the
 * ordered option lists.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;

import java.util.ArrayList;

/**
 * Chart settings utility class
 */
public class ChartSettingsUtils {

    // seconds per range unit, indexed by ChartRangeEnum unit
    private static long[] rangeValues = new long[6];

    static {
        // Each slot holds the seconds in one range unit, and getValue multiplies it by the range's
        // count. For example, a unit at index 2 with count 5 gives 5 × 86400 = 432000.
        rangeValues[1] = 60L;
        rangeValues[2] = 86400L;
        rangeValues[3] = 2592000L;
        // a year is counted as 12 months of 30 days
        rangeValues[5] = 31104000L;
    }

    public static final int FAVORITES_MAX_SIZE = 20;

    private static ArrayList ranges;
    private static ArrayList periods;

    static {
        // Static initialisers run in textual order, so rangeValues is filled before these lists
        // are built. The cached lists are separate instances from the ones later callers of
        // getRanges and getPeriods get back, so changing a returned list leaves the search order
        // used by getValidPeriod and getValidRange untouched.
        ranges = getRanges();
        periods = getPeriods();
    }


    /**
     * Default list of chart favorites in UI order
     *
     * @return default list of chart favorites in UI order
     */
    public static ArrayList getDefaultFavorites(ChartParamsStringProvider provider) {
        // A new list is built on every call, and each pair is created with the given provider.
        ArrayList result = new ArrayList();
        result.add(new ChartParamsPair(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.YEAR1, provider));
        result.add(new ChartParamsPair(ChartAggregationPeriodEnum.MIN1, ChartRangeEnum.DAY1, provider));
        result.add(new ChartParamsPair(ChartAggregationPeriodEnum.HOUR1, ChartRangeEnum.DAY5, provider));
        result.add(new ChartParamsPair(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.MONTH3, provider));
        return result;
    }
    /**
     * Chart range variants
     *
     * @return ArrayList
     */
    public static ArrayList getRanges() {
        ArrayList result = new ArrayList();
        result.add(ChartRangeEnum.TODAY);
        result.add(ChartRangeEnum.DAY1);
        result.add(ChartRangeEnum.DAY5);
        result.add(ChartRangeEnum.DAY15);
        result.add(ChartRangeEnum.MONTH1);
        result.add(ChartRangeEnum.MONTH3);
        result.add(ChartRangeEnum.MONTH6);
        result.add(ChartRangeEnum.YTD);
        result.add(ChartRangeEnum.YEAR1);
        result.add(ChartRangeEnum.YEAR5);
        return result;
    }

    /**
     * Chart period variants
     *
     * @return ArrayList
     */
    public static ArrayList getPeriods() {
        ArrayList result = new ArrayList();
        result.add(ChartAggregationPeriodEnum.MIN1);
        result.add(ChartAggregationPeriodEnum.MIN5);
        result.add(ChartAggregationPeriodEnum.MIN15);
        result.add(ChartAggregationPeriodEnum.MIN30);
        result.add(ChartAggregationPeriodEnum.HOUR1);
        result.add(ChartAggregationPeriodEnum.HOUR2);
        result.add(ChartAggregationPeriodEnum.HOUR4);
        result.add(ChartAggregationPeriodEnum.DAY);
        result.add(ChartAggregationPeriodEnum.WEEK);
        result.add(ChartAggregationPeriodEnum.MONTH);
        return result;
    }

    private ChartSettingsUtils() {}

    /**
     * Checks a pair of Period and Range for valid.
     */
    public static boolean isValidPair(ChartAggregationPeriodEnum cape, ChartRangeEnum cre) {
        // && binds tighter than ||, so this reads as three alternatives: MIN1 with TODAY, MIN1
        // with DAY1, or a period shorter than the range that fits into it fewer than 1050 times.
        // For a range of 432000 seconds, a period value of 300 gives a ratio of 1440 and is
        // rejected, while 3600 gives 120 and is accepted.
        return cape == ChartAggregationPeriodEnum.MIN1 && cre == ChartRangeEnum.TODAY ||
                cape == ChartAggregationPeriodEnum.MIN1 && cre == ChartRangeEnum.DAY1 ||
                cape.getValue() < getValue(cre) &&
                        getRatio(cape, cre) < 1050;
    }

    private static long getValue(ChartRangeEnum cre) {
        // TODAY is measured as DAY1 and YTD as YEAR1 before the table lookup.
        if (ChartRangeEnum.TODAY == cre) {
            return getValue(ChartRangeEnum.DAY1);
        } else if (ChartRangeEnum.YTD == cre) {
            return getValue(ChartRangeEnum.YEAR1);
        }
       return rangeValues[cre.getUnit()] * cre.getCount();
    }

    private static int getRatio(ChartAggregationPeriodEnum cape, ChartRangeEnum cre) {
        // Integer division truncates before the cast, so 100000 / 3600 gives 27.
        return (int) (getValue(cre) / cape.getValue());
    }

    public static ChartAggregationPeriodEnum getValidPeriod(ChartRangeEnum cre, ChartAggregationPeriodEnum cape) {
        int count = periods.size();
        // When the range is longer than the requested period, the scan starts at the first period
        // and moves forward. Otherwise it starts at the last period and moves backward. The first
        // period valid for the range is returned, so the requested period only picks the
        // direction.
        boolean direction = ChartSettingsUtils.getValue(cre) > cape.getValue();
        int i = start(direction, count);
        while (checkEnd(direction, i, count)) {
            ChartAggregationPeriodEnum cape1 = (ChartAggregationPeriodEnum) periods.get(i);
            if (isValidPair(cape1, cre)) {
                return cape1;
            } else {
                i = inc(direction, i);
            }
        }
        // Reached only when no listed period forms a valid pair with the range.
        return ChartAggregationPeriodEnum.DAY;
    }

    public static ChartRangeEnum getValidRange(ChartAggregationPeriodEnum cape, ChartRangeEnum cre) {
        // The direction test is the reverse of getValidPeriod's: a range no longer than the period
        // scans forward from the first range, and any other range scans backward from the last.
        // The argument order also differs, with the period first here and the range first in
        // getValidPeriod.
        boolean direction = ChartSettingsUtils.getValue(cre) <= cape.getValue();
        int count = ranges.size();
        int i = start(direction, count);
        while (checkEnd(direction, i, count)) {
            ChartRangeEnum cre1 = (ChartRangeEnum) ranges.get(i);
            if (isValidPair(cape, cre1)) {
                return cre1;
            } else {
                i = inc(direction, i);
            }
        }
        // Reached only when no listed range forms a valid pair with the period.
        return ChartRangeEnum.DAY1;
    }

    /**
     * start, checkEnd and inc drive one index walk. true runs from 0 while below count, and false
     * runs from count - 1 while at least 0.
     */
    private static boolean checkEnd(boolean direction, int i, int count) {
        return direction ? i < count : i >= 0;
    }

    private static int inc(boolean direction, int i) {
        return direction ? i + 1 : i - 1;
    }

    private static int start(boolean direction, int count) {
        return direction ? 0 : count - 1;
    }
}
