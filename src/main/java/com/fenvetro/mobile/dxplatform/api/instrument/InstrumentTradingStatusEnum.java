/*
 * Defines the four trading states as shared constants of a hand-built enum and maps an index back
 * to a constant through fromIndex, which the instance method findByIndex also uses.
 */
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Whether an instrument trades now.
 */
public final class InstrumentTradingStatusEnum extends BaseEnum<InstrumentTradingStatusEnum> {
    /**
     * VALUES and BY_NAME are declared before the constants so both exist when the static block
     * fills them; a constant's position in VALUES must equal its ordinal for fromIndex to find it.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static final InstrumentTradingStatusEnum CLOSED = new InstrumentTradingStatusEnum("CLOSED", 0);
    public static final InstrumentTradingStatusEnum CLOSE_ONLY = new InstrumentTradingStatusEnum("CLOSE_ONLY", 1);
    public static final InstrumentTradingStatusEnum OPENED = new InstrumentTradingStatusEnum("OPENED", 2);
    public static final InstrumentTradingStatusEnum UNDEFINED = new InstrumentTradingStatusEnum("UNDEFINED", 3);

    static {
        BY_NAME.put("CLOSED", CLOSED);
        VALUES.add(CLOSED);
        BY_NAME.put("CLOSE_ONLY", CLOSE_ONLY);
        VALUES.add(CLOSE_ONLY);
        BY_NAME.put("OPENED", OPENED);
        VALUES.add(OPENED);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public InstrumentTradingStatusEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public InstrumentTradingStatusEnum() {
    }

    public static InstrumentTradingStatusEnum fromIndex(int index) {
        // An index from 0 to 3 returns the shared constant, for example 2 gives OPENED; any other
        // index, such as 7 or -1, gives a new "<Unknown>" instance carrying that index, built
        // afresh on each call.
        return index >= 0 && index < VALUES.size() ? (InstrumentTradingStatusEnum) VALUES.get(index) : new InstrumentTradingStatusEnum("<Unknown>", index);
    }

    @Override
    public InstrumentTradingStatusEnum findByIndex(int index) {
        return fromIndex(index);
    }
}
