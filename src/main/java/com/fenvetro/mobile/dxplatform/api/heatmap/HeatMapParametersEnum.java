/*
 * Defines twelve heat-map parameter constants as a BaseEnum subclass, each with a name and a fixed
 * ordinal, and keeps two lookup tables: VALUES, indexed by ordinal, and BY_NAME, keyed by name.
 * The tables are declared before the constants, so they already exist when the constants are
 * built, and the static block fills them afterwards.
 */
package com.fenvetro.mobile.dxplatform.api.heatmap;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HeatMapParametersEnum extends BaseEnum<HeatMapParametersEnum> {
   public static final List VALUES = new ArrayList();
   public static final Map BY_NAME = new HashMap();
   /**
    * Ordinals do not follow declaration order; they follow alphabetical name order, from ASK at 0
    * to VOLUME at 11.
    */
   public static final HeatMapParametersEnum CHANGE = new HeatMapParametersEnum("CHANGE", 4);
   public static final HeatMapParametersEnum VOLUME = new HeatMapParametersEnum("VOLUME", 11);
   public static final HeatMapParametersEnum BID = new HeatMapParametersEnum("BID", 2);
   public static final HeatMapParametersEnum ASK = new HeatMapParametersEnum("ASK", 0);
   public static final HeatMapParametersEnum OPEN = new HeatMapParametersEnum("OPEN", 8);
   public static final HeatMapParametersEnum CLOSE = new HeatMapParametersEnum("CLOSE", 5);
   public static final HeatMapParametersEnum LAST = new HeatMapParametersEnum("LAST", 6);
   public static final HeatMapParametersEnum BID_SIZE = new HeatMapParametersEnum("BID_SIZE", 3);
   public static final HeatMapParametersEnum ASK_SIZE = new HeatMapParametersEnum("ASK_SIZE", 1);
   public static final HeatMapParametersEnum LAST_TRADE_SIZE = new HeatMapParametersEnum("LAST_TRADE_SIZE", 7);
   public static final HeatMapParametersEnum SPREAD = new HeatMapParametersEnum("SPREAD", 10);
   public static final HeatMapParametersEnum PERCENT_SPREAD = new HeatMapParametersEnum("PERCENT_SPREAD", 9);

   public HeatMapParametersEnum(String name, int ordinal) {
      super(name, ordinal);
   }

   public HeatMapParametersEnum() {
   }

   public static HeatMapParametersEnum fromOrdinal(int ordinal) {
      // An ordinal that is negative or 12 and above gets a new "<Unknown>" instance on each call.
      // That instance is not added to VALUES or BY_NAME, so two such results are distinct objects.
      return ordinal >= 0 && ordinal < VALUES.size() ? (HeatMapParametersEnum)VALUES.get(ordinal) : new HeatMapParametersEnum("<Unknown>", ordinal);
   }

   @Override
   public HeatMapParametersEnum findByIndex(int ordinal) {
      return fromOrdinal(ordinal);
   }

   static {
      // Entries are added in ordinal order so that VALUES.get(n) returns the constant whose
      // ordinal is n, which fromOrdinal relies on; for example, CLOSE is the sixth add and has
      // ordinal 5, so inserting or reordering a line here breaks that lookup.
      BY_NAME.put("ASK", ASK);
      VALUES.add(ASK);
      BY_NAME.put("ASK_SIZE", ASK_SIZE);
      VALUES.add(ASK_SIZE);
      BY_NAME.put("BID", BID);
      VALUES.add(BID);
      BY_NAME.put("BID_SIZE", BID_SIZE);
      VALUES.add(BID_SIZE);
      BY_NAME.put("CHANGE", CHANGE);
      VALUES.add(CHANGE);
      BY_NAME.put("CLOSE", CLOSE);
      VALUES.add(CLOSE);
      BY_NAME.put("LAST", LAST);
      VALUES.add(LAST);
      BY_NAME.put("LAST_TRADE_SIZE", LAST_TRADE_SIZE);
      VALUES.add(LAST_TRADE_SIZE);
      BY_NAME.put("OPEN", OPEN);
      VALUES.add(OPEN);
      BY_NAME.put("PERCENT_SPREAD", PERCENT_SPREAD);
      VALUES.add(PERCENT_SPREAD);
      BY_NAME.put("SPREAD", SPREAD);
      VALUES.add(SPREAD);
      BY_NAME.put("VOLUME", VOLUME);
      VALUES.add(VOLUME);
   }
}
