/*
 * Defines the four editor actions as BaseEnum constants and indexes them by name in BY_NAME and by
 * ordinal in VALUES. The static block adds the constants in ordinal order, so VALUES.get(n)
 * returns the constant whose ordinal is n, and fromOrdinal and findByIndex rely on that.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderEditorActionEnum extends BaseEnum<OrderEditorActionEnum>
{
//@formatter:off
	public static final List      VALUES = new ArrayList();
	/**
	 * The raw-typed registries are declared before the constants, so they already exist when the
	 * static block fills them.
	 */
	public static final Map       BY_NAME = new HashMap();
	
	public static final           OrderEditorActionEnum CHANGE_VALIDATION_PARAMS = new OrderEditorActionEnum("CHANGE_VALIDATION_PARAMS", 0);
	public static final           OrderEditorActionEnum ISSUE = new OrderEditorActionEnum("ISSUE", 1);
	public static final           OrderEditorActionEnum UNDEFINED = new OrderEditorActionEnum("UNDEFINED", 2);
	public static final           OrderEditorActionEnum VALIDATE = new OrderEditorActionEnum("VALIDATE", 3);
	
	static 
	{
		BY_NAME.put("CHANGE_VALIDATION_PARAMS", CHANGE_VALIDATION_PARAMS);
		VALUES.add(CHANGE_VALIDATION_PARAMS);
		BY_NAME.put("ISSUE", ISSUE);
		VALUES.add(ISSUE);
		BY_NAME.put("UNDEFINED", UNDEFINED);
		VALUES.add(UNDEFINED);
		BY_NAME.put("VALIDATE", VALIDATE);
		VALUES.add(VALIDATE);
	}
	
	public OrderEditorActionEnum(String name, int ordinal)
	{
		super(name, ordinal);
	}
	
	public static OrderEditorActionEnum fromOrdinal(int ordinal)
	{
		// Example: fromOrdinal(3) returns VALIDATE, while fromOrdinal(7) or fromOrdinal(-1) builds
		// a fresh "<Unknown>" instance that is added to neither VALUES nor BY_NAME.
		return ordinal >= 0 && ordinal < VALUES.size() ?
				(OrderEditorActionEnum)VALUES.get(ordinal) : 
				new OrderEditorActionEnum("<Unknown>", ordinal);
	}
	
	@Override
	public OrderEditorActionEnum findByIndex(int ordinal)
	{
		return fromOrdinal(ordinal);
	}
	
	public OrderEditorActionEnum()
	{
	}
	
//@formatter:on
}
