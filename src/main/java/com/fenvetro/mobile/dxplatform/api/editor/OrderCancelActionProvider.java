/*
 * Pairs OrderCancelRequest with OrderCancelResponse as a TypeProvider, exposing one shared
 * INSTANCE and the fixed id 4.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class OrderCancelActionProvider implements TypeProvider<OrderCancelRequest, OrderCancelResponse>
{
	public static final OrderCancelActionProvider INSTANCE = new OrderCancelActionProvider();
	@Override
	public int getId() { return 4; }
}
