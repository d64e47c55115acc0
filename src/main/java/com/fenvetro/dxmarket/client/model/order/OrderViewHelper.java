/*
 * Maps an order status or order group to a page number, using the constants below as default page
 * values.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;
import com.fenvetro.mobile.dxplatform.api.order.ordergroups.OrderGroupTO;

/**
 * Interface defining default orderTabs indexes (to be overridden).
 */
public interface OrderViewHelper {

    int PAGE_INVALID = -1;
    /**
     * Apart from PAGE_INVALID, each constant is a distinct power of two, so the values do not
     * overlap as bits.
     */
    int PAGE_CANCELED = 1;
    int PAGE_WORKING = 2;
    int PAGE_FILLED = 4;
    int PAGE_REJECTED = 8;
    int PAGE_PROCESSING = 16;
    int PAGE_PENDING = 32;

    int getPageForOrderStatus(OrderStatusEnum status);

    int getPageForOrderGroup(OrderGroupTO orderGroup);

}
