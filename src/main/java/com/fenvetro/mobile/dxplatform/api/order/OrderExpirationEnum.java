/*
 * Defines a closed set of order expiration constants as singleton instances, each with a name and
 * an ordinal, and indexes them two ways: VALUES by position and BY_NAME by name. The static block
 * fills both tables after the constants are created, so fromOrdinal, fromName and findByIndex see
 * a complete table once class initialization finishes. Lookups never return null; a value outside
 * the table comes back as a fresh instance instead.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderExpirationEnum extends BaseEnum<OrderExpirationEnum> {
  public OrderExpirationEnum() {}

  public static final OrderExpirationEnum CONDITIONAL = new OrderExpirationEnum("CONDITIONAL", 0);
  public static final OrderExpirationEnum DAY = new OrderExpirationEnum("DAY", 1);
  public static final OrderExpirationEnum FAK = new OrderExpirationEnum("FAK", 2);
  public static final OrderExpirationEnum FOK = new OrderExpirationEnum("FOK", 3);
  public static final OrderExpirationEnum GTC = new OrderExpirationEnum("GTC", 4);
  public static final OrderExpirationEnum GTD = new OrderExpirationEnum("GTD", 5);
  public static final OrderExpirationEnum IOC = new OrderExpirationEnum("IOC", 6);
  public static final OrderExpirationEnum KEEP_REMAINDER = new OrderExpirationEnum("KEEP_REMAINDER", 7);
  public static final OrderExpirationEnum SESSION = new OrderExpirationEnum("SESSION", 8);
  public static final OrderExpirationEnum UNDEFINED = new OrderExpirationEnum("UNDEFINED", 9);

  /**
   * A constant's position in this list must equal its ordinal, because fromOrdinal indexes the
   * list directly; a new constant has to be appended here in ordinal order.
   */
  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();

  static {
    BY_NAME.put("CONDITIONAL", CONDITIONAL);
    VALUES.add(CONDITIONAL);
    BY_NAME.put("DAY", DAY);
    VALUES.add(DAY);
    BY_NAME.put("FAK", FAK);
    VALUES.add(FAK);
    BY_NAME.put("FOK", FOK);
    VALUES.add(FOK);
    BY_NAME.put("GTC", GTC);
    VALUES.add(GTC);
    BY_NAME.put("GTD", GTD);
    VALUES.add(GTD);
    BY_NAME.put("IOC", IOC);
    VALUES.add(IOC);
    BY_NAME.put("KEEP_REMAINDER", KEEP_REMAINDER);
    VALUES.add(KEEP_REMAINDER);
    BY_NAME.put("SESSION", SESSION);
    VALUES.add(SESSION);
    BY_NAME.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
  }
  public OrderExpirationEnum(String name, int ordinal) {
    super(name, ordinal);
  }
  /**
   * Out-of-range input, such as -1 or 10, yields a new instance named "<Unknown>" that keeps the
   * given ordinal rather than returning null.
   */
  public static OrderExpirationEnum fromOrdinal(int ordinal) {
    if (ordinal > -1 && ordinal < VALUES.size()) {
      return (OrderExpirationEnum) VALUES.get(ordinal);
    }
    return new OrderExpirationEnum("<Unknown>", ordinal);
  }

  /**
   * A name missing from BY_NAME, including null, returns a new instance carrying that name and
   * ordinal -1.
   */
  public static OrderExpirationEnum fromName(String name) {
    OrderExpirationEnum instance = (OrderExpirationEnum) BY_NAME.get(name);
    return instance == null ? new OrderExpirationEnum(name, -1) : instance;
  }

  @Override
  public OrderExpirationEnum findByIndex(int ordinal) {
    return OrderExpirationEnum.fromOrdinal(ordinal);
  }
}
