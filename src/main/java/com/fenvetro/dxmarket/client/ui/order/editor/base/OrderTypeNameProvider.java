/*
 * Gives the order editor a pluggable source of names for order types: a resource id for an entry
 * type, a display string for a placed order, and a display string for an entry type enum.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public interface OrderTypeNameProvider {

    int resourceFromType(OrderEntryTypeTO orderType);

    String getName(Resources resources, OrderTO order);

    String getName(Context context, OrderEntryTypeEnum type);
}
