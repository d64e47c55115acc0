/*
 * Defines the fixed set of order types as BaseEnum instances, each with a name and an index. When
 * the class loads, every type is registered both in a name map and in a list ordered by index.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderTypeEnum extends BaseEnum<OrderTypeEnum> {

    public static final OrderTypeEnum CANCEL = new OrderTypeEnum("CANCEL", 0);

    public static final OrderTypeEnum LIMIT = new OrderTypeEnum("LIMIT", 1);

    public static final OrderTypeEnum MARKET = new OrderTypeEnum("MARKET", 2);

    public static final OrderTypeEnum STOP = new OrderTypeEnum("STOP", 3);

    public static final OrderTypeEnum STOP_LIMIT = new OrderTypeEnum("STOP_LIMIT", 4);

    public static final OrderTypeEnum TRAIL_STOP = new OrderTypeEnum("TRAIL_STOP", 5);

    public static final OrderTypeEnum TRAIL_STOP_LIMIT = new OrderTypeEnum("TRAIL_STOP_LIMIT", 6);

    public static final OrderTypeEnum UNDEFINED = new OrderTypeEnum("UNDEFINED", 7);

    /**
     * Keys are the same strings passed to each constructor.
     */
    public static final Map BY_NAME = new HashMap();

    // Indexed by the value's index
    public static final List VALUES = new ArrayList();

    static {
        // Values are added in index order, so VALUES.get(i) has index i. A new type needs the next
        // index and an add at the matching position.
        BY_NAME.put("CANCEL", CANCEL);
        VALUES.add(CANCEL);
        BY_NAME.put("LIMIT", LIMIT);
        VALUES.add(LIMIT);
        BY_NAME.put("MARKET", MARKET);
        VALUES.add(MARKET);
        BY_NAME.put("STOP", STOP);
        VALUES.add(STOP);
        BY_NAME.put("STOP_LIMIT", STOP_LIMIT);
        VALUES.add(STOP_LIMIT);
        BY_NAME.put("TRAIL_STOP", TRAIL_STOP);
        VALUES.add(TRAIL_STOP);
        BY_NAME.put("TRAIL_STOP_LIMIT", TRAIL_STOP_LIMIT);
        VALUES.add(TRAIL_STOP_LIMIT);
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
    }

    public OrderTypeEnum(String name, int index) {
        super(name, index);
    }

    public OrderTypeEnum() {
    }

    /**
     * Indexes 0 to 7 return the shared instances. Any other index, such as 8 or -1, returns a new
     * "<Unknown>" instance carrying that index, which is in neither BY_NAME nor VALUES.
     */
    public static OrderTypeEnum fromIndex(int index) {
        return index >= 0 &&
                index < VALUES.size() ?
                (OrderTypeEnum) VALUES.get(index) : new OrderTypeEnum("<Unknown>", index);
    }

    @Override
    public OrderTypeEnum findByIndex(int index) {
        return OrderTypeEnum.fromIndex(index);
    }
}
