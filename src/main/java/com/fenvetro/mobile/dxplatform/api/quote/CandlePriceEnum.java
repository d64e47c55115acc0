/*
 * Defines the candle price kinds ASK, BID, LAST, MARK and SETTLEMENT as fixed instances with codes
 * 0 to 4. They are listed by code in VALUES and by name in BY_NAME, and fromCode maps a code back
 * to its instance.
 */
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CandlePriceEnum extends BaseEnum<CandlePriceEnum> {
  public static final List VALUES = new ArrayList();
  public static final Map BY_NAME = new HashMap();
  public static final CandlePriceEnum LAST = new CandlePriceEnum("LAST", 2);
  public static final CandlePriceEnum BID = new CandlePriceEnum("BID", 1);
  public static final CandlePriceEnum ASK = new CandlePriceEnum("ASK", 0);
  public static final CandlePriceEnum MARK = new CandlePriceEnum("MARK", 3);
  public static final CandlePriceEnum SETTLEMENT = new CandlePriceEnum("SETTLEMENT", 4);

  static {
    // The insertion order ASK, BID, LAST, MARK, SETTLEMENT matches ordinals 0 to 4, unlike the
    // declaration order; fromCode(2) returns LAST only because of this.
    BY_NAME.put("ASK", ASK);
    VALUES.add(ASK);
    BY_NAME.put("BID", BID);
    VALUES.add(BID);
    BY_NAME.put("LAST", LAST);
    VALUES.add(LAST);
    BY_NAME.put("MARK", MARK);
    VALUES.add(MARK);
    BY_NAME.put("SETTLEMENT", SETTLEMENT);
    VALUES.add(SETTLEMENT);
  }

  public CandlePriceEnum() {
  }

  public CandlePriceEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  @Override
  public CandlePriceEnum findByIndex(int code) {
    return fromCode(code);
  }

  public static CandlePriceEnum fromCode(int code) {
    if (code >= 0 && code < VALUES.size()) {
      return (CandlePriceEnum) VALUES.get(code);
    }
    // Any code outside 0 to 4 gets a fresh "<Unknown>" instance on each call, so two such results
    // are separate objects.
    return new CandlePriceEnum("<Unknown>", code);
  }
}
