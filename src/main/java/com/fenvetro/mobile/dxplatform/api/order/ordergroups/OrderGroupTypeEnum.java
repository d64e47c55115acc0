/*
 * Defines the fixed set of order group types as BaseEnum instances with ordinals 0 to 4, plus
 * lookup tables by position and by name. fromOrdinal maps an ordinal back to a shared constant,
 * and findByIndex routes the base class's index lookup to it.
 */
package com.fenvetro.mobile.dxplatform.api.order.ordergroups;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumeration of order group types.<br>
 */
public final class OrderGroupTypeEnum extends BaseEnum<OrderGroupTypeEnum> {

	public static final OrderGroupTypeEnum IF_THEN;

	public static final OrderGroupTypeEnum IF_THEN_OCO;

	public static final OrderGroupTypeEnum OCO;

	public static final OrderGroupTypeEnum SINGLE;

	public static final OrderGroupTypeEnum UNKNOWN;

	public static final List VALUES;

	public static final Map BY_NAME;

	public static OrderGroupTypeEnum fromOrdinal(final int ordinal) {
		// Ordinals 0 to 4 return the shared constant, because VALUES is filled in ordinal order.
		// Any other value, such as 7 or -1, yields a new instance named "<Unknown>" that keeps
		// that ordinal and is neither the UNKNOWN constant (ordinal 4) nor equal to it by
		// identity.
		return (ordinal < 0 || ordinal >= VALUES.size()) ? new OrderGroupTypeEnum("<Unknown>", ordinal) : (OrderGroupTypeEnum) VALUES.get(ordinal);
	}

	@Override
	public OrderGroupTypeEnum findByIndex(final int ordinal) {
		return fromOrdinal(ordinal);
	}

	public OrderGroupTypeEnum(final String name, final int ordinal) {
		super(name, ordinal);
	}

	public OrderGroupTypeEnum() {
	}

	static {
		IF_THEN = new OrderGroupTypeEnum("IF_THEN", 0);
		IF_THEN_OCO = new OrderGroupTypeEnum("IF_THEN_OCO", 1);
		OCO = new OrderGroupTypeEnum("OCO", 2);
		SINGLE = new OrderGroupTypeEnum("SINGLE", 3);
		UNKNOWN = new OrderGroupTypeEnum("UNKNOWN", 4);
		// Constants must be added to VALUES in ordinal order, because fromOrdinal uses the ordinal
		// as the list index.
		VALUES = new ArrayList();
		BY_NAME = new HashMap();
		BY_NAME.put("IF_THEN", IF_THEN);
		VALUES.add(IF_THEN);
		BY_NAME.put("IF_THEN_OCO", IF_THEN_OCO);
		VALUES.add(IF_THEN_OCO);
		BY_NAME.put("OCO", OCO);
		VALUES.add(OCO);
		BY_NAME.put("SINGLE", SINGLE);
		VALUES.add(SINGLE);
		BY_NAME.put("UNKNOWN", UNKNOWN);
		VALUES.add(UNKNOWN);
	}
}
