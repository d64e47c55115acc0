/*
 * Defines two market types, AT_BEST with id 0 and DEFAULT with id 1, each registered by name and
 * by list position as the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MarketTypeEnum extends BaseEnum<MarketTypeEnum> {
    /**
     * Declared before the constants so they exist when the static blocks fill them; each list
     * index must equal its id.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public static MarketTypeEnum fromId(int id) {
        // Out-of-range ids, e.g. 2 or -1, yield a new "<Unknown>" instance carrying that id;
        // fromId(1) returns DEFAULT.
        return (id < 0 || id >= VALUES.size()) ? new MarketTypeEnum("<Unknown>", id) : (MarketTypeEnum) VALUES.get(id);
    }

    @Override
    public MarketTypeEnum findByIndex(int id) {
        return fromId(id);
    }

    public static final MarketTypeEnum AT_BEST = new MarketTypeEnum("AT_BEST", 0);
    static {
        BY_NAME.put("AT_BEST", AT_BEST);
        VALUES.add(AT_BEST);
    }

    public static final MarketTypeEnum DEFAULT = new MarketTypeEnum("DEFAULT", 1);
    static {
        BY_NAME.put("DEFAULT", DEFAULT);
        VALUES.add(DEFAULT);
    }

    public MarketTypeEnum(String name, int id) {
        super(name, id);
    }

    public MarketTypeEnum() {
    }
}
