/*
 * Defines three quote direction codes, DOWN, NONE and UP, as fixed instances with codes 0 to 2.
 * They are kept by code in VALUES and by name in BY_NAME, and fromCode maps a code back to its
 * instance.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuoteDirection extends BaseEnum<QuoteDirection> {
  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();
  /**
   * No changes
   */
  public static final QuoteDirection NONE = new QuoteDirection("NONE", 1);
  /**
   * Price is up
   */
  public static final QuoteDirection UP = new QuoteDirection("UP", 2);
  /**
   * Price is down
   */
  public static final QuoteDirection DOWN = new QuoteDirection("DOWN", 0);

  static {
    // Inserted in ordinal order DOWN, NONE, UP, so VALUES.get(code) returns the matching constant;
    // for example, fromCode(2) gives UP.
    BY_NAME.put("DOWN", DOWN);
    VALUES.add(DOWN);
    BY_NAME.put("NONE", NONE);
    VALUES.add(NONE);
    BY_NAME.put("UP", UP);
    VALUES.add(UP);
  }

  public QuoteDirection() {
  }

  public QuoteDirection(String name, int ordinal) {
    super(name, ordinal);
  }

  @Override
  public QuoteDirection findByIndex(int code) {
    return fromCode(code);
  }

  public static QuoteDirection fromCode(int code) {
    if (code >= 0 && code < VALUES.size()) {
      return (QuoteDirection) VALUES.get(code);
    }
    // Codes outside 0 to 2 get a new "<Unknown>" instance that carries the raw code.
    return new QuoteDirection("<Unknown>", code);
  }
}
