/*
 * Defines the position-side codes ALL, BUY, SELL and UNDEFINED as fixed instances, indexed by code
 * in VALUES and by name in BY_NAME. fromCode resolves a numeric code by its position in the list,
 * so the constants must go into VALUES in ordinal order.
 */
package com.fenvetro.mobile.dxplatform.api.position.history;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PositionSideEnum extends BaseEnum<PositionSideEnum> {
  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();
  public static final PositionSideEnum UNDEFINED = new PositionSideEnum("UNDEFINED", 3);
  public static final PositionSideEnum ALL = new PositionSideEnum("ALL", 0);
  public static final PositionSideEnum BUY = new PositionSideEnum("BUY", 1);
  public static final PositionSideEnum SELL = new PositionSideEnum("SELL", 2);

  static {
    // Added in ordinal order 0 to 3 regardless of declaration order, so VALUES.get(3) is
    // UNDEFINED.
    BY_NAME.put("ALL", ALL);
    VALUES.add(ALL);
    BY_NAME.put("BUY", BUY);
    VALUES.add(BUY);
    BY_NAME.put("SELL", SELL);
    VALUES.add(SELL);
    BY_NAME.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
  }

  public PositionSideEnum() {
  }

  public PositionSideEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  @Override
  public PositionSideEnum findByIndex(int code) {
    return fromCode(code);
  }

  public static PositionSideEnum fromCode(int code) {
    if (code >= 0 && code < VALUES.size()) {
      return (PositionSideEnum) VALUES.get(code);
    }
    // Out-of-range codes such as 7 or -1 yield a new "<Unknown>" instance carrying that code,
    // which is stored in neither VALUES nor BY_NAME.
    return new PositionSideEnum("<Unknown>", code);
  }
}
