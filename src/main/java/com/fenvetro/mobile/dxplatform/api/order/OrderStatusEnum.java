/*
 * Defines ten order status constants, CANCELED through WORKING, as singleton instances with
 * ordinals 0 to 9 in declaration order. The static block registers each one in BY_NAME and appends
 * it to VALUES in that same order, so a constant's list position equals its ordinal. fromOrdinal,
 * and findByIndex, which delegates to it, rely on that match.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderStatusEnum extends BaseEnum<OrderStatusEnum> {
  public OrderStatusEnum() {}

  public static final OrderStatusEnum CANCELED = new OrderStatusEnum("CANCELED", 0);
  public static final OrderStatusEnum CANCELING = new OrderStatusEnum("CANCELING", 1);
  public static final OrderStatusEnum EXECUTING = new OrderStatusEnum("EXECUTING", 2);
  public static final OrderStatusEnum EXPIRED = new OrderStatusEnum("EXPIRED", 3);
  public static final OrderStatusEnum FILLED = new OrderStatusEnum("FILLED", 4);
  public static final OrderStatusEnum PENDING = new OrderStatusEnum("PENDING", 5);
  public static final OrderStatusEnum REJECTED = new OrderStatusEnum("REJECTED", 6);
  public static final OrderStatusEnum SENDING = new OrderStatusEnum("SENDING", 7);
  public static final OrderStatusEnum UNDEFINED = new OrderStatusEnum("UNDEFINED", 8);
  public static final OrderStatusEnum WORKING = new OrderStatusEnum("WORKING", 9);

  /**
   * These tables are filled only by the static block below; adding a status anywhere but the end
   * means renumbering every later constant to keep positions and ordinals equal.
   */
  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();

  static {
    BY_NAME.put("CANCELED", CANCELED);
    VALUES.add(CANCELED);
    BY_NAME.put("CANCELING", CANCELING);
    VALUES.add(CANCELING);
    BY_NAME.put("EXECUTING", EXECUTING);
    VALUES.add(EXECUTING);
    BY_NAME.put("EXPIRED", EXPIRED);
    VALUES.add(EXPIRED);
    BY_NAME.put("FILLED", FILLED);
    VALUES.add(FILLED);
    BY_NAME.put("PENDING", PENDING);
    VALUES.add(PENDING);
    BY_NAME.put("REJECTED", REJECTED);
    VALUES.add(REJECTED);
    BY_NAME.put("SENDING", SENDING);
    VALUES.add(SENDING);
    BY_NAME.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
    BY_NAME.put("WORKING", WORKING);
    VALUES.add(WORKING);
  }
  public OrderStatusEnum(String name, int ordinal) {
    super(name, ordinal);
  }
  /**
   * For example, fromOrdinal(4) returns FILLED, while 10 or -1 returns a new "<Unknown>" instance
   * with that ordinal.
   */
  public static OrderStatusEnum fromOrdinal(int ordinal) {
    if (ordinal > -1 && ordinal < VALUES.size()) {
      return (OrderStatusEnum) VALUES.get(ordinal);
    }
    return new OrderStatusEnum("<Unknown>", ordinal);
  }

  @Override
  public OrderStatusEnum findByIndex(int ordinal) {
    return OrderStatusEnum.fromOrdinal(ordinal);
  }
}
