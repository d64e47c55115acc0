/*
 * Maps order entry types and placed order types to localized display names backed by string
 * resources. The entry-type path returns a resource id, and getName(Context, ...) resolves that id
 * into text, while the placed-order path picks a string directly from the order's type. Entry
 * types without a mapping yield -1, and callers such as the spinner item builder use that value to
 * skip the type.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;

public class BaseTypeNameProvider implements OrderTypeNameProvider {

    @Override
    public int resourceFromType(OrderEntryTypeTO orderType) {
        // Unwraps the transfer object so both overloads share one mapping.
        return resourceFromType(orderType.getType());
    }

    /**
     * Compares with the constant on the left, so a null type falls through every branch and
     * returns -1 instead of throwing.
     */
    public int resourceFromType(OrderEntryTypeEnum orderType) {
        if (OrderEntryTypeEnum.MARKET.equals(orderType)) {
            return R.string.editor_order_type_market;
        } else if (OrderEntryTypeEnum.LIMIT.equals(orderType)) {
            return R.string.editor_order_type_limit;
        } else if (OrderEntryTypeEnum.STOP.equals(orderType)) {
            return R.string.editor_order_type_stop;
        } else if (OrderEntryTypeEnum.TAKE_PROFIT.equals(orderType)) {
            return R.string.editor_order_type_take_profit;
        } else if (OrderEntryTypeEnum.STOP_LOSS.equals(orderType)) {
            return R.string.editor_order_type_stop_loss;
        } else if (OrderEntryTypeEnum.POSITION.equals(orderType)) {
            // The position entry type is labelled with the protect-position string, not an
            // editor_order_type_ string like the other cases.
            return R.string.protect_position;
        } else if (OrderEntryTypeEnum.OCO.equals(orderType)) {
            return R.string.editor_order_type_oco;
        } else {
            // Every entry type not listed here, including OCO variants added later, maps to -1;
            // resource ids are positive, so callers can test for greater than zero.
            return -1;
        }
    }

    @Override
    public String getName(Resources resources, OrderTO order) {
        OrderTypeEnum type = order.getType();
        // A null type and UNDEFINED both fall back to the undefined label, as does any type not
        // matched below.
        if (type == null || type.equals(OrderTypeEnum.UNDEFINED)) {
            return resources.getString(R.string.order_type_undefined);
        } else if (type.equals(OrderTypeEnum.STOP_LIMIT)) {
            return resources.getString(R.string.order_type_stop_limit);
        } else if (type.equals(OrderTypeEnum.TRAIL_STOP_LIMIT)) {
            return resources.getString(R.string.order_type_trail_stop_limit);
        } else if (type.equals(OrderTypeEnum.TRAIL_STOP)) {
            return resources.getString(R.string.order_type_trail_stop);
        } else if (type.equals(OrderTypeEnum.CANCEL)) {
            return resources.getString(R.string.order_type_cancel);
        } else if (type.equals(OrderTypeEnum.MARKET)) {
            return resources.getString(R.string.order_type_market);
        } else if (type.equals(OrderTypeEnum.STOP)) {
            return resources.getString(R.string.order_type_stop);
        } else if (type.equals(OrderTypeEnum.LIMIT)) {
            return resources.getString(R.string.order_type_limit);
        } else {
            return resources.getString(R.string.order_type_undefined);
        }
    }

    @Override
    public String getName(Context context, OrderEntryTypeEnum type) {
        // Delegates to the enum overload, so the returned name follows the same mapping as the
        // spinner titles.
        return context.getString(resourceFromType(type));
    }
}
