/*
 * Extends the order view helper with a lookup that turns an order status into display text using
 * an Android Context.
 */
package com.fenvetro.dxmarket.client.ui.order;

import android.content.Context;

import com.fenvetro.dxmarket.client.model.order.OrderViewHelper;
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum;

public interface OrderViewHelperExtended extends OrderViewHelper {

    String getNameForStatus(Context context, OrderStatusEnum orderStatusEnum);

}
