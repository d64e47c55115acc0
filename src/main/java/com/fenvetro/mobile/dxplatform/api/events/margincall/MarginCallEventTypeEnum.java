/*
 * Defines the six margin-call subtypes as fixed instances, each with a name and an id: UNDEFINED,
 * the two risk levels, margin call and the two liquidation states. The static block fills VALUES
 * in ascending id order and valuesByName by name. byOrdinal maps an id back to its instance
 * through its position in VALUES.
 */
package com.fenvetro.mobile.dxplatform.api.events.margincall;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MarginCallEventTypeEnum extends BaseEnum<MarginCallEventTypeEnum> {
  
  public static final List VALUES = new ArrayList();
  
  public static final Map valuesByName = new HashMap();
  
  /**
   * Declaration order differs from id order. What matters is that each id equals the position its
   * constant takes in VALUES below, so UNDEFINED with id 5 must be added sixth.
   */
  public static final MarginCallEventTypeEnum UNDEFINED = new MarginCallEventTypeEnum("UNDEFINED", 5);
  
  public static final MarginCallEventTypeEnum RISK_LEVEL_1 = new MarginCallEventTypeEnum("RISK_LEVEL_1", 3);
  
  public static final MarginCallEventTypeEnum RISK_LEVEL_2 = new MarginCallEventTypeEnum("RISK_LEVEL_2", 4);
  
  public static final MarginCallEventTypeEnum MARGIN_CALL = new MarginCallEventTypeEnum("MARGIN_CALL", 2);
  
  public static final MarginCallEventTypeEnum LIQUIDATION_IN_PROGRESS = new MarginCallEventTypeEnum("LIQUIDATION_IN_PROGRESS", 1);
  
  public static final MarginCallEventTypeEnum LIQUIDATION_COMPLETE = new MarginCallEventTypeEnum("LIQUIDATION_COMPLETE", 0);
  
  static {
    // Adding the constants in id order 0 to 5 makes VALUES.get(id) return the constant with that
    // id. An insertion out of step would make byOrdinal return the wrong subtype.
    valuesByName.put("LIQUIDATION_COMPLETE", LIQUIDATION_COMPLETE);
    VALUES.add(LIQUIDATION_COMPLETE);
    valuesByName.put("LIQUIDATION_IN_PROGRESS", LIQUIDATION_IN_PROGRESS);
    VALUES.add(LIQUIDATION_IN_PROGRESS);
    valuesByName.put("MARGIN_CALL", MARGIN_CALL);
    VALUES.add(MARGIN_CALL);
    valuesByName.put("RISK_LEVEL_1", RISK_LEVEL_1);
    VALUES.add(RISK_LEVEL_1);
    valuesByName.put("RISK_LEVEL_2", RISK_LEVEL_2);
    VALUES.add(RISK_LEVEL_2);
    valuesByName.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
  }
  
  public MarginCallEventTypeEnum(String name, int id) {
    super(name, id);
  }
  
  @Override
  public MarginCallEventTypeEnum findByIndex(int id) {
    return byOrdinal(id);
  }

	// Ids outside the known range yield a fresh "<Unknown>" value.
	public static MarginCallEventTypeEnum byOrdinal(int key) {
		MarginCallEventTypeEnum value = null;
		// With six entries, ids 0 to 5 resolve to constants; for example, byOrdinal(3) is
		// RISK_LEVEL_1. An id of 6 or -1 builds a new instance on every call.
		if (key < 0 || key >= MarginCallEventTypeEnum.VALUES.size()) {
			value = new MarginCallEventTypeEnum("<Unknown>", key);
		} else {
			value = (MarginCallEventTypeEnum) MarginCallEventTypeEnum.VALUES.get(key);
		}
		return value;
	}

	public MarginCallEventTypeEnum() {}
}
