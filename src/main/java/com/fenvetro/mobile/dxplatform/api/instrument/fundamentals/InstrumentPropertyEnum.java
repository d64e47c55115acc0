/*
 * Lists thirteen instrument properties, each with a fixed int value from 0 to 12, and registers
 * them by name in BY_NAME and in VALUES. Declaration order has nothing to do with the int values.
 * The static block adds the constants alphabetically, which here is also ascending int order, and
 * fromIndex depends on that by returning VALUES.get(i). Unlike FinancingModeEnum, it adds no
 * stream format check.
 */
package com.fenvetro.mobile.dxplatform.api.instrument.fundamentals;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InstrumentPropertyEnum extends BaseEnum<InstrumentPropertyEnum> { 
    /**
     * Declared before the constants, so both collections exist when the static block runs.
     */
    public static final List<InstrumentPropertyEnum> VALUES = new ArrayList<>();
    public static final Map<String, InstrumentPropertyEnum> BY_NAME = new HashMap<>();

    public static final InstrumentPropertyEnum UNDEFINED = new InstrumentPropertyEnum("UNDEFINED", 11);
    public static final InstrumentPropertyEnum BETA = new InstrumentPropertyEnum("BETA", 1);
    public static final InstrumentPropertyEnum FREE_FLOAT = new InstrumentPropertyEnum("FREE_FLOAT", 4);
    public static final InstrumentPropertyEnum WEIGHT = new InstrumentPropertyEnum("WEIGHT", 12);
    public static final InstrumentPropertyEnum PE_RATIO = new InstrumentPropertyEnum("PE_RATIO", 8);
    public static final InstrumentPropertyEnum MARKET_VALUE_DIVIDED_BY_BOOK_VALUE = new InstrumentPropertyEnum("MARKET_VALUE_DIVIDED_BY_BOOK_VALUE", 6);
    public static final InstrumentPropertyEnum DISTANCE_FROM_LOCAL_MINIMUM = new InstrumentPropertyEnum("DISTANCE_FROM_LOCAL_MINIMUM", 3);
    public static final InstrumentPropertyEnum DISTANCE_FROM_LOCAL_MAXIMUM = new InstrumentPropertyEnum("DISTANCE_FROM_LOCAL_MAXIMUM", 2);
    public static final InstrumentPropertyEnum ABSOLUTE_DEVIATION = new InstrumentPropertyEnum("ABSOLUTE_DEVIATION", 0);
    public static final InstrumentPropertyEnum MARKET_VALUE = new InstrumentPropertyEnum("MARKET_VALUE", 5);
    public static final InstrumentPropertyEnum TOTAL_EQUITY = new InstrumentPropertyEnum("TOTAL_EQUITY", 10);
    public static final InstrumentPropertyEnum STOCK_CAPITAL = new InstrumentPropertyEnum("STOCK_CAPITAL", 9);
    public static final InstrumentPropertyEnum NET_INCOME = new InstrumentPropertyEnum("NET_INCOME", 7);

    public InstrumentPropertyEnum(String name, int intValue) {
        super(name, intValue);
    }

    public InstrumentPropertyEnum() {}

    public static InstrumentPropertyEnum fromIndex(int i) {
        if (i < 0 || i >= VALUES.size()) {
            // Indexes outside 0 to 12, for example 13 or -1, give a fresh '<Unknown>' instance
            // with that number rather than an exception.
            return new InstrumentPropertyEnum("<Unknown>", i);
        }
        // For example, fromIndex(8) returns PE_RATIO and fromIndex(11) returns UNDEFINED, because
        // the static block puts them at those positions.
        return VALUES.get(i);
    }

    @Override
    public InstrumentPropertyEnum findByIndex(int intValue) {
        return fromIndex(intValue);
    }

    static {
        // Each add must land at the position equal to the constant's int value, from
        // ABSOLUTE_DEVIATION at 0 to WEIGHT at 12. A new constant has to go in at the list
        // position matching its int value, or fromIndex returns the wrong entry.
        BY_NAME.put("ABSOLUTE_DEVIATION", ABSOLUTE_DEVIATION);
        VALUES.add(ABSOLUTE_DEVIATION);
        BY_NAME.put("BETA", BETA);
        VALUES.add(BETA);
        BY_NAME.put("DISTANCE_FROM_LOCAL_MAXIMUM", DISTANCE_FROM_LOCAL_MAXIMUM);
        VALUES.add(DISTANCE_FROM_LOCAL_MAXIMUM);
        BY_NAME.put("DISTANCE_FROM_LOCAL_MINIMUM", DISTANCE_FROM_LOCAL_MINIMUM);
        VALUES.add(DISTANCE_FROM_LOCAL_MINIMUM);
        BY_NAME.put("FREE_FLOAT", FREE_FLOAT);
        VALUES.add(FREE_FLOAT);
        BY_NAME.put("MARKET_VALUE", MARKET_VALUE);
        VALUES.add(MARKET_VALUE);
        BY_NAME.put("MARKET_VALUE_DIVIDED_BY_BOOK_VALUE", MARKET_VALUE_DIVIDED_BY_BOOK_VALUE);
        VALUES.add(MARKET_VALUE_DIVIDED_BY_BOOK_VALUE);
        BY_NAME.put("NET_INCOME", NET_INCOME);
        VALUES.add(NET_INCOME);
        BY_NAME.put("PE_RATIO", PE_RATIO);
        VALUES.add(PE_RATIO);
        BY_NAME.put("STOCK_CAPITAL", STOCK_CAPITAL);
        VALUES.add(STOCK_CAPITAL);
        BY_NAME.put("TOTAL_EQUITY", TOTAL_EQUITY);
        VALUES.add(TOTAL_EQUITY);
        // UNDEFINED is an ordinary entry at index 11, not a fallback; an unknown index yields
        // '<Unknown>' instead.
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
        BY_NAME.put("WEIGHT", WEIGHT);
        VALUES.add(WEIGHT);
    }

}
