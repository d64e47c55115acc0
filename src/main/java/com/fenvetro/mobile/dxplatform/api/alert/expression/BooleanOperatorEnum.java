/*
 * Defines the two boolean operators, AND and OR, as BaseEnum constants. Each one is registered by
 * position and by name at class load, so a decoded index maps back to the shared instance.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumerates all supported boolean logic operators for complex expressions.
 */
@SuppressWarnings("all")
public final class BooleanOperatorEnum extends BaseEnum<BooleanOperatorEnum>{

    /**
     * Has to be declared before the constants so that the static blocks append to an existing
     * list; each index matches its list position.
     */
    public static final List<BooleanOperatorEnum> VALUES = new ArrayList<BooleanOperatorEnum>();
    public static final Map<String, BooleanOperatorEnum> NAME_MAP = new HashMap<String, BooleanOperatorEnum>();

    /**
     * For example, 1 returns OR, while 2 or -1 returns a new "<Unknown>" instance that is not
     * added to either collection.
     */
    public static BooleanOperatorEnum fromIndex(int index) {
        if (index >= 0 && index < VALUES.size()) {
            return VALUES.get(index);
        }
        return new BooleanOperatorEnum("<Unknown>", index);
    }

    public BooleanOperatorEnum() { super(); }
    public BooleanOperatorEnum(String name, int index) { super(name, index); }

    @Override
    public BooleanOperatorEnum findByIndex(int index) { return fromIndex(index); }

    public static final BooleanOperatorEnum AND = new BooleanOperatorEnum("AND",0);
    static {
        NAME_MAP.put("AND", AND);
        VALUES.add(AND);
    }

    public static final BooleanOperatorEnum OR = new BooleanOperatorEnum("OR",1);
    static {
        NAME_MAP.put("OR", OR);
        VALUES.add(OR);
    }
}
