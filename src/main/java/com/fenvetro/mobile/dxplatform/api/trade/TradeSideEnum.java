/*
 * Defines seven trade sides as shared instances built on BaseEnum, each with a name and an ordinal
 * from 0 to 6. The static block puts every constant into BY_NAME under its name and appends it to
 * VALUES in ordinal order. As a result a constant's position in VALUES equals its ordinal, and
 * fromIndex relies on that to turn an index back into a constant.
 */
package com.fenvetro.mobile.dxplatform.api.trade;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Side of a trade.
 */
public final class TradeSideEnum extends BaseEnum<TradeSideEnum> {
    /**
     * Declared before the constants, so both collections already exist when the static block fills
     * them.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final TradeSideEnum BUY = new TradeSideEnum("BUY", 0);
    public static final TradeSideEnum BUY_TO_CLOSE = new TradeSideEnum("BUY_TO_CLOSE", 1);
    public static final TradeSideEnum BUY_TO_OPEN = new TradeSideEnum("BUY_TO_OPEN", 2);
    public static final TradeSideEnum SELL = new TradeSideEnum("SELL", 3);
    public static final TradeSideEnum SELL_TO_CLOSE = new TradeSideEnum("SELL_TO_CLOSE", 4);
    public static final TradeSideEnum SELL_TO_OPEN = new TradeSideEnum("SELL_TO_OPEN", 5);
    public static final TradeSideEnum UNDEFINED = new TradeSideEnum("UNDEFINED", 6);

    static {
        BY_NAME.put("BUY", BUY);
        // Appending in ordinal order keeps VALUES.get(i) the constant whose ordinal is i.
        VALUES.add(BUY);
        BY_NAME.put("BUY_TO_CLOSE", BUY_TO_CLOSE);
        VALUES.add(BUY_TO_CLOSE);
        BY_NAME.put("BUY_TO_OPEN", BUY_TO_OPEN);
        VALUES.add(BUY_TO_OPEN);
        BY_NAME.put("SELL", SELL);
        VALUES.add(SELL);
        BY_NAME.put("SELL_TO_CLOSE", SELL_TO_CLOSE);
        VALUES.add(SELL_TO_CLOSE);
        BY_NAME.put("SELL_TO_OPEN", SELL_TO_OPEN);
        VALUES.add(SELL_TO_OPEN);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public TradeSideEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public TradeSideEnum() {
    }

    public static TradeSideEnum fromIndex(int index) {
        // An index from 0 to 6 returns the shared constant, so 3 gives SELL. Any other index, such
        // as 7 or -1, builds a fresh "<Unknown>" instance carrying that index. That instance is in
        // neither collection and never equals a constant by identity.
        return index >= 0 && index < VALUES.size() ? (TradeSideEnum) VALUES.get(index) : new TradeSideEnum("<Unknown>", index);
    }

    @Override
    public TradeSideEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
