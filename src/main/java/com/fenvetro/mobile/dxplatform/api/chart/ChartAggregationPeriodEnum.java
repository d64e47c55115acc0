/*
 * Defines fifteen fixed bar periods as BaseEnum constants, each with a name and an ordinal, and
 * registers them in a list by ordinal and a map by name. fromIndex and findByIndex find a period
 * by its ordinal and build an unregistered "<Unknown>" instance for any other index. getValue
 * turns the name into seconds, taking its digits as a count and its leading word as the unit.
 */
package com.fenvetro.mobile.dxplatform.api.chart;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bar length of a chart.
 */
public final class ChartAggregationPeriodEnum extends BaseEnum<ChartAggregationPeriodEnum> {
    /**
     * Declared before the constants so that both collections exist when the static block fills
     * them; they are raw types, so entries are cast back on read.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final ChartAggregationPeriodEnum AUTO = new ChartAggregationPeriodEnum("AUTO", 0);
    public static final ChartAggregationPeriodEnum DAY = new ChartAggregationPeriodEnum("DAY", 1);
    public static final ChartAggregationPeriodEnum HOUR1 = new ChartAggregationPeriodEnum("HOUR1", 2);
    public static final ChartAggregationPeriodEnum HOUR2 = new ChartAggregationPeriodEnum("HOUR2", 3);
    public static final ChartAggregationPeriodEnum HOUR4 = new ChartAggregationPeriodEnum("HOUR4", 4);
    public static final ChartAggregationPeriodEnum HOUR6 = new ChartAggregationPeriodEnum("HOUR6", 5);
    public static final ChartAggregationPeriodEnum HOUR8 = new ChartAggregationPeriodEnum("HOUR8", 6);
    public static final ChartAggregationPeriodEnum MIN1 = new ChartAggregationPeriodEnum("MIN1", 7);
    public static final ChartAggregationPeriodEnum MIN10 = new ChartAggregationPeriodEnum("MIN10", 8);
    public static final ChartAggregationPeriodEnum MIN15 = new ChartAggregationPeriodEnum("MIN15", 9);
    public static final ChartAggregationPeriodEnum MIN30 = new ChartAggregationPeriodEnum("MIN30", 10);
    public static final ChartAggregationPeriodEnum MIN5 = new ChartAggregationPeriodEnum("MIN5", 11);
    public static final ChartAggregationPeriodEnum MONTH = new ChartAggregationPeriodEnum("MONTH", 12);
    public static final ChartAggregationPeriodEnum WEEK = new ChartAggregationPeriodEnum("WEEK", 13);
    public static final ChartAggregationPeriodEnum YEAR = new ChartAggregationPeriodEnum("YEAR", 14);

    static {
        // Constants are added in ordinal order, so VALUES.get(i) is the constant with ordinal i. A
        // new constant must take the next ordinal and be appended at the matching place, or
        // fromIndex returns the wrong period.
        BY_NAME.put("AUTO", AUTO);
        VALUES.add(AUTO);
        BY_NAME.put("DAY", DAY);
        VALUES.add(DAY);
        BY_NAME.put("HOUR1", HOUR1);
        VALUES.add(HOUR1);
        BY_NAME.put("HOUR2", HOUR2);
        VALUES.add(HOUR2);
        BY_NAME.put("HOUR4", HOUR4);
        VALUES.add(HOUR4);
        BY_NAME.put("HOUR6", HOUR6);
        VALUES.add(HOUR6);
        BY_NAME.put("HOUR8", HOUR8);
        VALUES.add(HOUR8);
        BY_NAME.put("MIN1", MIN1);
        VALUES.add(MIN1);
        BY_NAME.put("MIN10", MIN10);
        VALUES.add(MIN10);
        BY_NAME.put("MIN15", MIN15);
        VALUES.add(MIN15);
        BY_NAME.put("MIN30", MIN30);
        VALUES.add(MIN30);
        BY_NAME.put("MIN5", MIN5);
        VALUES.add(MIN5);
        BY_NAME.put("MONTH", MONTH);
        VALUES.add(MONTH);
        BY_NAME.put("WEEK", WEEK);
        VALUES.add(WEEK);
        BY_NAME.put("YEAR", YEAR);
        VALUES.add(YEAR);
    }

    public ChartAggregationPeriodEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ChartAggregationPeriodEnum() {
    }

    public static ChartAggregationPeriodEnum fromIndex(int index) {
        // An index out of range, such as -1 or 15, gives a new "<Unknown>" object holding that
        // index. It is not added to VALUES or BY_NAME and is a different object on each call, so
        // it is never the same object as a constant.
        return index >= 0 && index < VALUES.size() ? (ChartAggregationPeriodEnum) VALUES.get(index) : new ChartAggregationPeriodEnum("<Unknown>", index);
    }

    /**
     * Length of one bar in seconds, read from the name (MIN5 is 300, HOUR4 14400, a month 30 days,
     * a year 12 months); 0 for AUTO.
     */
    public long getValue() {
        String name = name();
        // All digits in the name are kept and joined. MIN10 gives "10", so 10 * 60 = 600; DAY has
        // no digits, counts as 1 and gives 86400.
        String digits = name.replaceAll("[^0-9]", "");
        long count = digits.isEmpty() ? 1 : Long.parseLong(digits);
        if (name.startsWith("MIN")) return count * 60L;
        if (name.startsWith("HOUR")) return count * 3600L;
        if (name.startsWith("DAY")) return count * 86400L;
        if (name.startsWith("WEEK")) return count * 604800L;
        if (name.startsWith("MONTH")) return count * 2592000L;
        if (name.startsWith("YEAR")) return count * 31104000L;
        // AUTO and any "<Unknown>" instance match no prefix and return 0 here.
        return 0;
    }

    @Override
    public ChartAggregationPeriodEnum findByIndex(int index) {
        // Sends BaseEnum's index lookup through fromIndex, so it gets the same "<Unknown>"
        // fallback.
        return fromIndex(index);
    }
}
