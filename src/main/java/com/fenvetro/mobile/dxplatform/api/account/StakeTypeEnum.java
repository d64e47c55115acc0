/*
 * Defines a fixed set of stake-type constants (DEFAULT, SPREAD_BET, UNKNOWN) as instances of a
 * shared enum base class. During class initialization each constant is registered in a positional
 * list and a name map. forIndex, which findByIndex delegates to, turns an integer code back into a
 * constant.
 */
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stake type flag that helps client to differentiate spread-betting accounts.
 */
public final class StakeTypeEnum extends BaseEnum<StakeTypeEnum> {
    public static final List values = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final StakeTypeEnum DEFAULT = new StakeTypeEnum("DEFAULT", 0);
    public static final StakeTypeEnum SPREAD_BET = new StakeTypeEnum("SPREAD_BET", 1);
    public static final StakeTypeEnum UNKNOWN = new StakeTypeEnum("UNKNOWN", 2);

    public static StakeTypeEnum forIndex(int i) {
        // Index 1 returns SPREAD_BET. An index outside 0..2, such as 7 or -1, yields a new
        // uncached instance named "<Unknown>" that carries that index.
        return i >= 0 && i < values.size() ? (StakeTypeEnum) values.get(i) : new StakeTypeEnum("<Unknown>", i);
    }

    @Override
    public StakeTypeEnum findByIndex(int i) {
        return forIndex(i);
    }

    public StakeTypeEnum(String name, int index) {
        super(name, index);
    }

    public StakeTypeEnum() {}

    static {
        valuesByName.put("DEFAULT", DEFAULT);
        values.add(DEFAULT);
        valuesByName.put("SPREAD_BET", SPREAD_BET);
        values.add(SPREAD_BET);
        valuesByName.put("UNKNOWN", UNKNOWN);
        values.add(UNKNOWN);
    }
}
