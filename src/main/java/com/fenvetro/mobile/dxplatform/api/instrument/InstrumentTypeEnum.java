/*
 * Lists the 23 instrument types as shared constants of a hand-built enum, registers each in VALUES
 * by position and in BY_NAME by its name string, and turns an index back into a constant with
 * fromIndex. findByIndex is the instance form of the same lookup, so both give the same result for
 * any index.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InstrumentTypeEnum
 */
public final class InstrumentTypeEnum extends BaseEnum<InstrumentTypeEnum> {
    /**
     * Declared before the constants so both collections exist when the static block runs; they use
     * raw types, so every lookup needs a cast.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    /**
     * Ordinals run from 0 to 22 in declaration order, and each ordinal must match the constant's
     * position in VALUES; a new constant needs the next free ordinal and must be appended to the
     * static block at that position, or lookups after it shift.
     */
    public static final InstrumentTypeEnum CFD = new InstrumentTypeEnum("CFD", 0);
    public static final InstrumentTypeEnum CFD_FOREX = new InstrumentTypeEnum("CFD_FOREX", 1);
    public static final InstrumentTypeEnum CFD_FUTURES = new InstrumentTypeEnum("CFD_FUTURES", 2);
    public static final InstrumentTypeEnum CFD_OPTION = new InstrumentTypeEnum("CFD_OPTION", 3);
    public static final InstrumentTypeEnum CFD_STOCK = new InstrumentTypeEnum("CFD_STOCK", 4);
    public static final InstrumentTypeEnum CURRENCY = new InstrumentTypeEnum("CURRENCY", 5);
    public static final InstrumentTypeEnum ETF = new InstrumentTypeEnum("ETF", 6);
    public static final InstrumentTypeEnum FOREX = new InstrumentTypeEnum("FOREX", 7);
    public static final InstrumentTypeEnum FUTURES = new InstrumentTypeEnum("FUTURES", 8);
    public static final InstrumentTypeEnum FX_FORWARD = new InstrumentTypeEnum("FX_FORWARD", 9);
    public static final InstrumentTypeEnum FX_OPTION = new InstrumentTypeEnum("FX_OPTION", 10);
    public static final InstrumentTypeEnum INDEX = new InstrumentTypeEnum("INDEX", 11);
    public static final InstrumentTypeEnum OPTION = new InstrumentTypeEnum("OPTION", 12);
    public static final InstrumentTypeEnum PRODUCT = new InstrumentTypeEnum("PRODUCT", 13);
    public static final InstrumentTypeEnum SB_FOREX = new InstrumentTypeEnum("SB_FOREX", 14);
    public static final InstrumentTypeEnum SB_FUTURES = new InstrumentTypeEnum("SB_FUTURES", 15);
    public static final InstrumentTypeEnum SB_OPTION = new InstrumentTypeEnum("SB_OPTION", 16);
    public static final InstrumentTypeEnum SB_STOCK = new InstrumentTypeEnum("SB_STOCK", 17);
    public static final InstrumentTypeEnum SPREAD = new InstrumentTypeEnum("SPREAD", 18);
    public static final InstrumentTypeEnum SPREAD_BET = new InstrumentTypeEnum("SPREAD_BET", 19);
    public static final InstrumentTypeEnum STOCK = new InstrumentTypeEnum("STOCK", 20);
    /**
     * UNDEFINED has index 21 and is not the last entry, since WARRANT at 22 follows it.
     */
    public static final InstrumentTypeEnum UNDEFINED = new InstrumentTypeEnum("UNDEFINED", 21);
    public static final InstrumentTypeEnum WARRANT = new InstrumentTypeEnum("WARRANT", 22);

    static {
        // BY_NAME keys are the same strings given to the constructors, so each name stays paired
        // with its constant.
        BY_NAME.put("CFD", CFD);
        VALUES.add(CFD);
        BY_NAME.put("CFD_FOREX", CFD_FOREX);
        VALUES.add(CFD_FOREX);
        BY_NAME.put("CFD_FUTURES", CFD_FUTURES);
        VALUES.add(CFD_FUTURES);
        BY_NAME.put("CFD_OPTION", CFD_OPTION);
        VALUES.add(CFD_OPTION);
        BY_NAME.put("CFD_STOCK", CFD_STOCK);
        VALUES.add(CFD_STOCK);
        BY_NAME.put("CURRENCY", CURRENCY);
        VALUES.add(CURRENCY);
        BY_NAME.put("ETF", ETF);
        VALUES.add(ETF);
        BY_NAME.put("FOREX", FOREX);
        VALUES.add(FOREX);
        BY_NAME.put("FUTURES", FUTURES);
        VALUES.add(FUTURES);
        BY_NAME.put("FX_FORWARD", FX_FORWARD);
        VALUES.add(FX_FORWARD);
        BY_NAME.put("FX_OPTION", FX_OPTION);
        VALUES.add(FX_OPTION);
        BY_NAME.put("INDEX", INDEX);
        VALUES.add(INDEX);
        BY_NAME.put("OPTION", OPTION);
        VALUES.add(OPTION);
        BY_NAME.put("PRODUCT", PRODUCT);
        VALUES.add(PRODUCT);
        BY_NAME.put("SB_FOREX", SB_FOREX);
        VALUES.add(SB_FOREX);
        BY_NAME.put("SB_FUTURES", SB_FUTURES);
        VALUES.add(SB_FUTURES);
        BY_NAME.put("SB_OPTION", SB_OPTION);
        VALUES.add(SB_OPTION);
        BY_NAME.put("SB_STOCK", SB_STOCK);
        VALUES.add(SB_STOCK);
        BY_NAME.put("SPREAD", SPREAD);
        VALUES.add(SPREAD);
        BY_NAME.put("SPREAD_BET", SPREAD_BET);
        VALUES.add(SPREAD_BET);
        BY_NAME.put("STOCK", STOCK);
        VALUES.add(STOCK);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
        BY_NAME.put("WARRANT", WARRANT);
        VALUES.add(WARRANT);
    }

    public InstrumentTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Calls BaseEnum's no-arg constructor implicitly and sets no name or ordinal of its own.
     */
    public InstrumentTypeEnum() {
    }

    public static InstrumentTypeEnum fromIndex(int index) {
        // The valid range is 0 to 22: fromIndex(21) returns UNDEFINED and fromIndex(7) returns
        // FOREX, while 23 or -1 yields a new "<Unknown>" instance with that index that is never
        // stored in VALUES or BY_NAME.
        return index >= 0 && index < VALUES.size() ? (InstrumentTypeEnum) VALUES.get(index) : new InstrumentTypeEnum("<Unknown>", index);
    }

    @Override
    public InstrumentTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
