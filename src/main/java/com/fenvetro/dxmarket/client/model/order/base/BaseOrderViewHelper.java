/*
 * Sorts order statuses into display pages encoded as single bits (1, 2, 4, 8, 16 and 32), so that
 * several statuses can be OR-ed together. getPageForOrderGroup OR-s the pages of all orders in a
 * group and then picks one page by priority.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderViewHelper;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class BaseOrderViewHelper implements OrderViewHelper
{
	private final OrderStatusEnum[] filled = {OrderStatusEnum.FILLED};
	private final OrderStatusEnum[] processing = {OrderStatusEnum.SENDING, OrderStatusEnum.CANCELING};
	private final OrderStatusEnum[] working = {OrderStatusEnum.WORKING, OrderStatusEnum.EXECUTING};
	private final OrderStatusEnum[] pending = {OrderStatusEnum.PENDING};
	private final OrderStatusEnum[] canceled = {OrderStatusEnum.EXPIRED, OrderStatusEnum.CANCELED};
	private final OrderStatusEnum[] rejected = {OrderStatusEnum.REJECTED};

	/**
	 * This is a linear scan that stops at the first match; a null status throws
	 * NullPointerException.
	 */
	public static boolean check(OrderStatusEnum status,
		OrderStatusEnum[] statusGroup)
	{
		boolean result = false;
		int index = 0;
		while (!result && index < statusGroup.length)
		{
			result = status.equals(statusGroup[index]);
			++index;
		}
		return result;
	}

	@Override public int getPageForOrderStatus(OrderStatusEnum orderStatusEnum)
	{
		if (check(orderStatusEnum, filled))
		{
			return 4;
		}
		else if (check(orderStatusEnum, canceled))
		{
			return 1;
		}
		else if (check(orderStatusEnum, working))
		{
			return 2;
		}
		else if (check(orderStatusEnum, rejected))
		{
			return 8;
		}
		else if (check(orderStatusEnum, processing))
		{
			return 16;
		}
		else if (check(orderStatusEnum, pending))
		{
			return 32;
		}
		// A status in none of the groups gets -1.
		return -1;
	}

	@Override public int getPageForOrderGroup(OrderGroupTO orderGroup)
	{
		// For example, a FILLED and a CANCELED order give 4 | 1 = 5, and the group goes to page 4;
		// an empty group stays 0 and gets -1.
		int result = 0;
		ListTO<OrderTO> orders = orderGroup.getOrders();
		for (int i = 0; i < orders.size(); ++i)
		{
			result |= getPageForOrderStatus(orders.get(i).getStatus());
		}
		// page priority: working, then executed, then cancelled
		if ((result & 2) != 0)
		{
			return 2;
		}
		if ((result & 4) != 0)
		{
			return 4;
		}
		if ((result & 1) != 0)
		{
			return 1;
		}
		// Groups with only rejected, processing or pending orders have no group page.
		return -1;
	}


}
