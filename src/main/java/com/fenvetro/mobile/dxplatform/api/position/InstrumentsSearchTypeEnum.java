/*
 * Defines three search-type constants on BaseEnum, each with a name and an ordinal, held in an
 * ordered list and a name map; fromIndex turns an index back into a constant.
 */
package com.fenvetro.mobile.dxplatform.api.position;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which instrument texts a search matches.
 */
public final class InstrumentsSearchTypeEnum extends BaseEnum<InstrumentsSearchTypeEnum> {
    /**
     * Declared before the static block that fills it, since static initializers run in textual
     * order. The position of each constant in this list equals its ordinal: 0, 1, 2.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final InstrumentsSearchTypeEnum DESCRIPTION = new InstrumentsSearchTypeEnum("DESCRIPTION", 0);
    public static final InstrumentsSearchTypeEnum NAME = new InstrumentsSearchTypeEnum("NAME", 1);
    public static final InstrumentsSearchTypeEnum NAME_DESCRIPTION = new InstrumentsSearchTypeEnum("NAME_DESCRIPTION", 2);

    static {
        BY_NAME.put("DESCRIPTION", DESCRIPTION);
        VALUES.add(DESCRIPTION);
        BY_NAME.put("NAME", NAME);
        VALUES.add(NAME);
        BY_NAME.put("NAME_DESCRIPTION", NAME_DESCRIPTION);
        VALUES.add(NAME_DESCRIPTION);
    }

    public InstrumentsSearchTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public InstrumentsSearchTypeEnum() {
    }

    /**
     * fromIndex(1) gives NAME. Both -1 and 3 give a fresh instance named <Unknown> that carries
     * that index, and it is not added to VALUES or BY_NAME.
     */
    public static InstrumentsSearchTypeEnum fromIndex(int index) {
        return index >= 0 && index < VALUES.size() ? (InstrumentsSearchTypeEnum) VALUES.get(index) : new InstrumentsSearchTypeEnum("<Unknown>", index);
    }

    @Override
    public InstrumentsSearchTypeEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
