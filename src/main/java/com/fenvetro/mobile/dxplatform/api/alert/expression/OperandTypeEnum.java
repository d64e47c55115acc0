/*
 * Defines eight named operand kinds, each a shared instance with a name and an ordinal. A static
 * block registers them in allValues and byName, and forIndex looks them up by ordinal, in the same
 * way as MarketFieldEnum.
 */
package com.fenvetro.mobile.dxplatform.api.alert.expression;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OperandTypeEnum extends BaseEnum<OperandTypeEnum> {
    public static final List allValues = new ArrayList();
    public static final Map byName = new HashMap();

    public static final OperandTypeEnum QUOTE = new OperandTypeEnum("QUOTE", 2);
    public static final OperandTypeEnum TRADE = new OperandTypeEnum("TRADE", 4);
    public static final OperandTypeEnum SUMMARY = new OperandTypeEnum("SUMMARY", 3);
    public static final OperandTypeEnum GREEKS = new OperandTypeEnum("GREEKS", 0);
    public static final OperandTypeEnum UNDERLYING = new OperandTypeEnum("UNDERLYING", 5);
    public static final OperandTypeEnum PROFILE = new OperandTypeEnum("PROFILE", 1);
    public static final OperandTypeEnum VALUE = new OperandTypeEnum("VALUE", 6);
    public static final OperandTypeEnum VALUE_PERCENT = new OperandTypeEnum("VALUE_PERCENT", 7);

    static {
        // Alphabetical insertion order here matches ordinals 0 to 7, GREEKS 0 through
        // VALUE_PERCENT 7, so the list index of each entry equals its ordinal. A new constant must
        // keep that true.
        byName.put("GREEKS", GREEKS); allValues.add(GREEKS);
        byName.put("PROFILE", PROFILE); allValues.add(PROFILE);
        byName.put("QUOTE", QUOTE); allValues.add(QUOTE);
        byName.put("SUMMARY", SUMMARY); allValues.add(SUMMARY);
        byName.put("TRADE", TRADE); allValues.add(TRADE);
        byName.put("UNDERLYING", UNDERLYING); allValues.add(UNDERLYING);
        byName.put("VALUE", VALUE); allValues.add(VALUE);
        byName.put("VALUE_PERCENT", VALUE_PERCENT); allValues.add(VALUE_PERCENT);
    }

    public OperandTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public static OperandTypeEnum forIndex(int index) {
        // An index outside 0 to 7, such as 8, yields a new <Unknown> instance that carries that
        // index, instead of throwing.
        if (index < 0 || index >= allValues.size())
            return new OperandTypeEnum("<Unknown>", index);
        return (OperandTypeEnum) allValues.get(index);
    }

    @Override
    public OperandTypeEnum findByIndex(int index) {
        return forIndex(index);
    }

    public OperandTypeEnum() {
    }
}
