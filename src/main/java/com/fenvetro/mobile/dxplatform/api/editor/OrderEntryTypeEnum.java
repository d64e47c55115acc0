/*
 * Defines a fixed set of order entry type constants on top of BaseEnum, each with a name and an
 * ordinal. It also keeps two lookup tables, which the static block at the end fills. fromOrdinal
 * indexes VALUES and fromName looks up BY_NAME. For input they do not know, both return a new,
 * unregistered instance rather than null.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderEntryTypeEnum extends BaseEnum<OrderEntryTypeEnum> {
    /**
     * UNDEFINED carries ordinal 9 although it is declared first, so in VALUES it sits between
     * TRAIL_STOP and CASH_LIMIT.
     */
    public static final OrderEntryTypeEnum UNDEFINED = new OrderEntryTypeEnum("UNDEFINED", 9);
    public static final OrderEntryTypeEnum LIMIT = new OrderEntryTypeEnum("LIMIT", 0);
    public static final OrderEntryTypeEnum MARKET = new OrderEntryTypeEnum("MARKET", 1);
    public static final OrderEntryTypeEnum OCO = new OrderEntryTypeEnum("OCO", 2);
    public static final OrderEntryTypeEnum POSITION = new OrderEntryTypeEnum("POSITION", 3);
    public static final OrderEntryTypeEnum POSITION_CLOSE = new OrderEntryTypeEnum("POSITION_CLOSE", 4);
    public static final OrderEntryTypeEnum STOP = new OrderEntryTypeEnum("STOP", 5);
    public static final OrderEntryTypeEnum STOP_LOSS = new OrderEntryTypeEnum("STOP_LOSS", 6);
    public static final OrderEntryTypeEnum TAKE_PROFIT = new OrderEntryTypeEnum("TAKE_PROFIT", 7);
    public static final OrderEntryTypeEnum TRAIL_STOP = new OrderEntryTypeEnum("TRAIL_STOP", 8);

    public static final OrderEntryTypeEnum CASH_LIMIT = new OrderEntryTypeEnum("CASH_LIMIT", 10);
    public static final OrderEntryTypeEnum CASH_MARKET = new OrderEntryTypeEnum("CASH_MARKET", 11);
    public static final OrderEntryTypeEnum CASH_STOP = new OrderEntryTypeEnum("CASH_STOP", 12);

    /**
     * Both tables are filled only by the static block below, which runs after every constant above
     * has been created.
     */
    public static final List VALUES = new ArrayList();
    public static final Map BY_NAME = new HashMap();

    public OrderEntryTypeEnum() {
    }

    public OrderEntryTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public static OrderEntryTypeEnum fromOrdinal(int ordinal) {
        // Any index from 0 to VALUES.size() - 1 returns the registered constant. With the thirteen
        // entries here, fromOrdinal(13) falls outside and yields a new "<Unknown>" instance that
        // keeps 13 as its ordinal; any negative input does the same.
        return ordinal >= 0 && ordinal < VALUES.size() ? (OrderEntryTypeEnum) VALUES.get(ordinal) : new OrderEntryTypeEnum(
                "<Unknown>", ordinal);
    }

    public static OrderEntryTypeEnum fromName(String name) {
        OrderEntryTypeEnum value = (OrderEntryTypeEnum) BY_NAME.get(name);
        // An unknown or null name gives a new instance with that name and ordinal -1; it is not
        // added to BY_NAME or VALUES.
        return value != null ? value : new OrderEntryTypeEnum(name, -1);
    }

    @Override
    public OrderEntryTypeEnum findByIndex(int ordinal) {
        return fromOrdinal(ordinal);
    }

    // VALUES is filled in ordinal order, so fromOrdinal can index it directly.
    static {
        BY_NAME.put("LIMIT", LIMIT);
        VALUES.add(LIMIT);
        BY_NAME.put("MARKET", MARKET);
        VALUES.add(MARKET);
        BY_NAME.put("OCO", OCO);
        VALUES.add(OCO);
        BY_NAME.put("POSITION", POSITION);
        VALUES.add(POSITION);
        BY_NAME.put("POSITION_CLOSE", POSITION_CLOSE);
        VALUES.add(POSITION_CLOSE);
        BY_NAME.put("STOP", STOP);
        VALUES.add(STOP);
        BY_NAME.put("STOP_LOSS", STOP_LOSS);
        VALUES.add(STOP_LOSS);
        BY_NAME.put("TAKE_PROFIT", TAKE_PROFIT);
        VALUES.add(TAKE_PROFIT);
        BY_NAME.put("TRAIL_STOP", TRAIL_STOP);
        VALUES.add(TRAIL_STOP);
        // UNDEFINED is registered tenth so that its index in VALUES matches its ordinal 9.
        BY_NAME.put("UNDEFINED", UNDEFINED);
        VALUES.add(UNDEFINED);
        BY_NAME.put("CASH_LIMIT", CASH_LIMIT);
        VALUES.add(CASH_LIMIT);
        BY_NAME.put("CASH_MARKET", CASH_MARKET);
        VALUES.add(CASH_MARKET);
        BY_NAME.put("CASH_STOP", CASH_STOP);
        VALUES.add(CASH_STOP);
    }
}
