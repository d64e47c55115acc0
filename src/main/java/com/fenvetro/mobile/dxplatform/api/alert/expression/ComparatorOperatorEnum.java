/*
 * Defines the six comparison operators used by comparison alert expressions as BaseEnum constants.
 * They are registered in index order in a list and by name in a map at class load, so a decoded
 * index resolves to the shared instance.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumerates all possible operators to compare two expressions.
 */
@SuppressWarnings("all")
public final class ComparatorOperatorEnum extends BaseEnum<ComparatorOperatorEnum>{

    /**
     * Must stay above the constants, because static blocks run in text order. The list position of
     * each operator has to equal its index: EQ 0 through NOT_EQ 5.
     */
    public static final List<ComparatorOperatorEnum> VALUES = new ArrayList<ComparatorOperatorEnum>();
    public static final Map<String, ComparatorOperatorEnum> NAME_MAP = new HashMap<String, ComparatorOperatorEnum>();

    /**
     * For example, 4 returns MORE_EQ and 5 returns NOT_EQ. An index of 6 or -1 yields a fresh
     * "<Unknown>" instance that keeps the index but is added to neither VALUES nor NAME_MAP.
     */
    public static ComparatorOperatorEnum fromIndex(int index) {
        if (index >= 0 && index < VALUES.size()) {
            return VALUES.get(index);
        }
        return new ComparatorOperatorEnum("<Unknown>", index);
    }

    /**
     * The no-argument form defers entirely to BaseEnum; the named form is what every registered
     * constant below uses.
     */
    public ComparatorOperatorEnum() { super(); }
    public ComparatorOperatorEnum(String name, int index) { super(name, index); }

    @Override
    public ComparatorOperatorEnum findByIndex(int index) { return fromIndex(index); }

    public static final ComparatorOperatorEnum EQ = new ComparatorOperatorEnum("EQ",0);
    static {
        NAME_MAP.put("EQ", EQ);
        VALUES.add(EQ);
    }

    public static final ComparatorOperatorEnum LESS = new ComparatorOperatorEnum("LESS",1);
    static {
        NAME_MAP.put("LESS", LESS);
        VALUES.add(LESS);
    }

    public static final ComparatorOperatorEnum LESS_EQ = new ComparatorOperatorEnum("LESS_EQ",2);
    static {
        NAME_MAP.put("LESS_EQ", LESS_EQ);
        VALUES.add(LESS_EQ);
    }

    public static final ComparatorOperatorEnum MORE = new ComparatorOperatorEnum("MORE",3);
    static {
        NAME_MAP.put("MORE", MORE);
        VALUES.add(MORE);
    }

    public static final ComparatorOperatorEnum MORE_EQ = new ComparatorOperatorEnum("MORE_EQ",4);
    static {
        NAME_MAP.put("MORE_EQ", MORE_EQ);
        VALUES.add(MORE_EQ);
    }

    public static final ComparatorOperatorEnum NOT_EQ = new ComparatorOperatorEnum("NOT_EQ",5);
    static {
        NAME_MAP.put("NOT_EQ", NOT_EQ);
        VALUES.add(NOT_EQ);
    }
}
