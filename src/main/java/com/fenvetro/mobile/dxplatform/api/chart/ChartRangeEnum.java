/*
 * Defines twenty-nine chart ranges as BaseEnum constants, registered by ordinal in VALUES and by
 * name in BY_NAME, with an "<Unknown>" instance for any index outside the list. getUnit and
 * getCount read a range's length from its name: the leading word picks a unit code, and the digits
 * give the count, with weeks turned into days.
 */
package com.fenvetro.mobile.dxplatform.api.chart;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ChartRangeEnum
 */
public final class ChartRangeEnum extends BaseEnum<ChartRangeEnum> {
    /**
     * Declared before the constants so that both collections exist when the static block runs;
     * they are raw types, so lookups cast their results.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final ChartRangeEnum AUTO = new ChartRangeEnum("AUTO", 0);
    public static final ChartRangeEnum DAY1 = new ChartRangeEnum("DAY1", 1);
    public static final ChartRangeEnum DAY10 = new ChartRangeEnum("DAY10", 2);
    public static final ChartRangeEnum DAY15 = new ChartRangeEnum("DAY15", 3);
    public static final ChartRangeEnum DAY160 = new ChartRangeEnum("DAY160", 4);
    public static final ChartRangeEnum DAY30 = new ChartRangeEnum("DAY30", 5);
    public static final ChartRangeEnum DAY5 = new ChartRangeEnum("DAY5", 6);
    public static final ChartRangeEnum DAY55 = new ChartRangeEnum("DAY55", 7);
    public static final ChartRangeEnum DAY80 = new ChartRangeEnum("DAY80", 8);
    public static final ChartRangeEnum MIN30 = new ChartRangeEnum("MIN30", 9);
    public static final ChartRangeEnum MIN5 = new ChartRangeEnum("MIN5", 10);
    public static final ChartRangeEnum MIN60 = new ChartRangeEnum("MIN60", 11);
    public static final ChartRangeEnum MONTH1 = new ChartRangeEnum("MONTH1", 12);
    public static final ChartRangeEnum MONTH3 = new ChartRangeEnum("MONTH3", 13);
    public static final ChartRangeEnum MONTH6 = new ChartRangeEnum("MONTH6", 14);
    public static final ChartRangeEnum TODAY = new ChartRangeEnum("TODAY", 15);
    public static final ChartRangeEnum WEEK1 = new ChartRangeEnum("WEEK1", 16);
    public static final ChartRangeEnum YEAR1 = new ChartRangeEnum("YEAR1", 17);
    public static final ChartRangeEnum YEAR170 = new ChartRangeEnum("YEAR170", 18);
    public static final ChartRangeEnum YEAR2 = new ChartRangeEnum("YEAR2", 19);
    public static final ChartRangeEnum YEAR4 = new ChartRangeEnum("YEAR4", 20);
    public static final ChartRangeEnum YEAR40 = new ChartRangeEnum("YEAR40", 21);
    public static final ChartRangeEnum YEAR5 = new ChartRangeEnum("YEAR5", 22);
    public static final ChartRangeEnum YEAR6 = new ChartRangeEnum("YEAR6", 23);
    public static final ChartRangeEnum YEAR8 = new ChartRangeEnum("YEAR8", 24);
    public static final ChartRangeEnum YTD = new ChartRangeEnum("YTD", 25);
    /**
     * DAY3, DAY90 and YEAR30 take ordinals 26 to 28 after YTD, not their alphabetical places, and
     * the static block also appends them last, so VALUES.get(i) stays the constant with ordinal i.
     */
    public static final ChartRangeEnum DAY3 = new ChartRangeEnum("DAY3", 26);
    public static final ChartRangeEnum DAY90 = new ChartRangeEnum("DAY90", 27);
    public static final ChartRangeEnum YEAR30 = new ChartRangeEnum("YEAR30", 28);

    static {
        BY_NAME.put("AUTO", AUTO);
        VALUES.add(AUTO);
        BY_NAME.put("DAY1", DAY1);
        VALUES.add(DAY1);
        BY_NAME.put("DAY10", DAY10);
        VALUES.add(DAY10);
        BY_NAME.put("DAY15", DAY15);
        VALUES.add(DAY15);
        BY_NAME.put("DAY160", DAY160);
        VALUES.add(DAY160);
        BY_NAME.put("DAY30", DAY30);
        VALUES.add(DAY30);
        BY_NAME.put("DAY5", DAY5);
        VALUES.add(DAY5);
        BY_NAME.put("DAY55", DAY55);
        VALUES.add(DAY55);
        BY_NAME.put("DAY80", DAY80);
        VALUES.add(DAY80);
        BY_NAME.put("MIN30", MIN30);
        VALUES.add(MIN30);
        BY_NAME.put("MIN5", MIN5);
        VALUES.add(MIN5);
        BY_NAME.put("MIN60", MIN60);
        VALUES.add(MIN60);
        BY_NAME.put("MONTH1", MONTH1);
        VALUES.add(MONTH1);
        BY_NAME.put("MONTH3", MONTH3);
        VALUES.add(MONTH3);
        BY_NAME.put("MONTH6", MONTH6);
        VALUES.add(MONTH6);
        BY_NAME.put("TODAY", TODAY);
        VALUES.add(TODAY);
        BY_NAME.put("WEEK1", WEEK1);
        VALUES.add(WEEK1);
        BY_NAME.put("YEAR1", YEAR1);
        VALUES.add(YEAR1);
        BY_NAME.put("YEAR170", YEAR170);
        VALUES.add(YEAR170);
        BY_NAME.put("YEAR2", YEAR2);
        VALUES.add(YEAR2);
        BY_NAME.put("YEAR4", YEAR4);
        VALUES.add(YEAR4);
        BY_NAME.put("YEAR40", YEAR40);
        VALUES.add(YEAR40);
        BY_NAME.put("YEAR5", YEAR5);
        VALUES.add(YEAR5);
        BY_NAME.put("YEAR6", YEAR6);
        VALUES.add(YEAR6);
        BY_NAME.put("YEAR8", YEAR8);
        VALUES.add(YEAR8);
        BY_NAME.put("YTD", YTD);
        VALUES.add(YTD);
        BY_NAME.put("DAY3", DAY3);
        VALUES.add(DAY3);
        BY_NAME.put("DAY90", DAY90);
        VALUES.add(DAY90);
        BY_NAME.put("YEAR30", YEAR30);
        VALUES.add(YEAR30);
    }

    /**
     * Registration happens only in the static block; a constant built here is not added to VALUES
     * or BY_NAME.
     */
    public ChartRangeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ChartRangeEnum() {
    }

    public static ChartRangeEnum fromIndex(int index) {
        // Any index outside 0 to 28 makes a new "<Unknown>" object with that index, kept out of
        // VALUES and BY_NAME; its getUnit and getCount both return 0.
        return index >= 0 && index < VALUES.size() ? (ChartRangeEnum) VALUES.get(index) : new ChartRangeEnum("<Unknown>", index);
    }

    /**
     * Unit of the range, read from the name: 1 minutes, 2 days (weeks count as 7 days), 3 months,
     * 5 years; 0 for a range with no fixed length (AUTO, TODAY, YTD).
     */
    public int getUnit() {
        String name = name();
        // Only the leading word counts: TODAY starts with T rather than DAY, and YTD with Y rather
        // than YEAR, so both fall through to 0.
        if (name.startsWith("MIN")) return 1;
        if (name.startsWith("DAY") || name.startsWith("WEEK")) return 2;
        if (name.startsWith("MONTH")) return 3;
        if (name.startsWith("YEAR")) return 5;
        return 0;
    }

    /**
     * Number of units of the range, read from the name (WEEK2 is 14 days); 0 with unit 0.
     */
    public int getCount() {
        String digits = name().replaceAll("[^0-9]", "");
        // getUnit is checked first, so digits without a known prefix still give 0. For DAY160 the
        // digits are "160", so the count is 160 with unit 2.
        if (getUnit() == 0 || digits.isEmpty()) return 0;
        int count = Integer.parseInt(digits);
        // Only WEEK names are multiplied: WEEK1 gives 7 with unit 2, while MONTH3 stays 3 with
        // unit 3 and YEAR170 stays 170 with unit 5.
        return name().startsWith("WEEK") ? count * 7 : count;
    }

    @Override
    public ChartRangeEnum findByIndex(int index) {
        // Gives BaseEnum's index lookup the same fallback as fromIndex.
        return fromIndex(index);
    }
}
