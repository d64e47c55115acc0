/*
 * Defines the buy, sell and undefined order sides as singleton instances with ordinals 0 to 2. The
 * static block registers them in VALUES and BY_NAME, and findByIndex delegates to fromOrdinal.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderOperationEnum extends BaseEnum<OrderOperationEnum> {
  public OrderOperationEnum() {}
  public static final OrderOperationEnum BUY = new OrderOperationEnum("BUY", 0);
  public static final OrderOperationEnum SELL = new OrderOperationEnum("SELL", 1);
  public static final OrderOperationEnum UNDEFINED = new OrderOperationEnum("UNDEFINED", 2);

  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();

  static {
    BY_NAME.put("BUY", BUY);
    VALUES.add(BUY);
    BY_NAME.put("SELL", SELL);
    VALUES.add(SELL);
    BY_NAME.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
  }
  public OrderOperationEnum(String name, int ordinal) {
    super(name, ordinal);
  }
  /**
   * VALUES order must match the ordinals; any ordinal outside 0 to 2, for example 3, returns a new
   * "<Unknown>" instance carrying that ordinal.
   */
  public static OrderOperationEnum fromOrdinal(int ordinal) {
    if (ordinal > -1 && ordinal < VALUES.size()) {
      return (OrderOperationEnum) VALUES.get(ordinal);
    }
    return new OrderOperationEnum("<Unknown>", ordinal);
  }
  @Override
  public OrderOperationEnum findByIndex(int ordinal) {
    return OrderOperationEnum.fromOrdinal(ordinal);
  }
}
