/*
 * Defines the three alert event subtypes as fixed instances, each with a name and a numeric id.
 * The static block registers them in VALUES and valuesByName, and byOrdinal turns an id back into
 * an instance by indexing VALUES.
 */
package com.fenvetro.mobile.dxplatform.api.events.alert;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AlertEventTypeEnum extends BaseEnum<AlertEventTypeEnum> {
  
  public static final List VALUES = new ArrayList();
  
  public static final Map valuesByName = new HashMap();
  
  /**
   * Each id equals the constant's position in VALUES as filled below: ALERT_REJECTED 0,
   * ALERT_TRIGGERED 1, UNDEFINED 2. A new constant needs an id that matches the position where it
   * is added.
   */
  public static final AlertEventTypeEnum UNDEFINED = new AlertEventTypeEnum("UNDEFINED", 2);
  
  public static final AlertEventTypeEnum ALERT_TRIGGERED = new AlertEventTypeEnum("ALERT_TRIGGERED", 1);
  
  public static final AlertEventTypeEnum ALERT_REJECTED = new AlertEventTypeEnum("ALERT_REJECTED", 0);
  
  static {
    valuesByName.put("ALERT_REJECTED", ALERT_REJECTED);
    VALUES.add(ALERT_REJECTED);
    valuesByName.put("ALERT_TRIGGERED", ALERT_TRIGGERED);
    VALUES.add(ALERT_TRIGGERED);
    valuesByName.put("UNDEFINED", UNDEFINED);
    VALUES.add(UNDEFINED);
  }
  
  public AlertEventTypeEnum(String name, int id) {
    super(name, id);
  }
  
  @Override
  public AlertEventTypeEnum findByIndex(int id) {
    return byOrdinal(id);
  }

	// Ids outside the known range yield a fresh "<Unknown>" value.
	public static AlertEventTypeEnum byOrdinal(int key) {
		AlertEventTypeEnum value = null;
		// byOrdinal(1) returns the shared ALERT_TRIGGERED. byOrdinal(3) or byOrdinal(-1) builds a
		// new instance on every call rather than returning a shared one.
		if (key < 0 || key >= AlertEventTypeEnum.VALUES.size()) {
			value = new AlertEventTypeEnum("<Unknown>", key);
		} else {
			value = (AlertEventTypeEnum) AlertEventTypeEnum.VALUES.get(key);
		}
		return value;
	}

	public AlertEventTypeEnum() {}
}
