/*
 * Defines the closed set of arithmetic operators used by arithmetic alert expressions. Each
 * constant is registered in a position list and a name map at class load, so an index read from a
 * stream maps back to the shared instance.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumerates supported arithmetic operations
 */
@SuppressWarnings("all")
public final class ArithmeticOperatorEnum extends BaseEnum<ArithmeticOperatorEnum>{

    /**
     * Must precede the constants, since static blocks run in text order. Each constant's index
     * must equal the list size at the moment it is added, or fromIndex would return the wrong
     * operator.
     */
    public static final List<ArithmeticOperatorEnum> VALUES = new ArrayList<ArithmeticOperatorEnum>();
    public static final Map<String, ArithmeticOperatorEnum> NAME_MAP = new HashMap<String, ArithmeticOperatorEnum>();

    /**
     * For example, 3 returns PLUS and 0 returns DIVIDE, while 4 or -1 yields a new "<Unknown>"
     * instance that is added to neither collection.
     */
    public static ArithmeticOperatorEnum fromIndex(int index) {
        if (index >= 0 && index < VALUES.size()) {
            return VALUES.get(index);
        }
        return new ArithmeticOperatorEnum("<Unknown>", index);
    }

    public ArithmeticOperatorEnum() { super(); }
    public ArithmeticOperatorEnum(String name, int index) { super(name, index); }

    @Override
    public ArithmeticOperatorEnum findByIndex(int index) { return fromIndex(index); }

    public static final ArithmeticOperatorEnum DIVIDE = new ArithmeticOperatorEnum("DIVIDE",0);
    static {
        NAME_MAP.put("DIVIDE", DIVIDE);
        VALUES.add(DIVIDE);
    }

    public static final ArithmeticOperatorEnum MINUS = new ArithmeticOperatorEnum("MINUS",1);
    static {
        NAME_MAP.put("MINUS", MINUS);
        VALUES.add(MINUS);
    }

    public static final ArithmeticOperatorEnum MULTIPLY = new ArithmeticOperatorEnum("MULTIPLY",2);
    static {
        NAME_MAP.put("MULTIPLY", MULTIPLY);
        VALUES.add(MULTIPLY);
    }

    public static final ArithmeticOperatorEnum PLUS = new ArithmeticOperatorEnum("PLUS",3);
    static {
        NAME_MAP.put("PLUS", PLUS);
        VALUES.add(PLUS);
    }
}
