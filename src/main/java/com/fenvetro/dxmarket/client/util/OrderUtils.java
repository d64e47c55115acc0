/*
 * Static helpers for showing orders. Type names come from a fresh BaseTypeNameProvider on each
 * call, and timestamps are formatted in the device's default zone. The OCO partner of an order is
 * found by scanning a list for another order with the same group id.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.utils.DateTimeFormatterUtilKt;
import com.fenvetro.dxmarket.client.ui.order.editor.base.BaseTypeNameProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeNameProvider;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class OrderUtils {

    /**
     * A new provider is built for every lookup, and none is cached.
     */
    private static OrderTypeNameProvider getProvider() {
        return new BaseTypeNameProvider();
    }

    public static String getNameForType(Resources resources, OrderTO orderTO) {
        return getProvider().getName(resources, orderTO);
    }

    public static String getNameForType(Context context, OrderEntryTypeEnum type) {
        return getProvider().getName(context, type);
    }

    public static CharSequence formatTime(Context context, long time) {
        // Zero means no time, so an em dash is shown instead of a date.
        if (time == 0) {
            return context.getString(R.string.em_dash);
        } else {
            // Epoch milliseconds are turned into a local date-time in the system default zone, so
            // the text changes with the device's time zone.
            LocalDateTime localDateTime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime();
            return localDateTime.format(DateTimeFormatterUtilKt.shortestLocalDateTimeFormatter());
        }
    }

    /**
     * Returns the first other order in the same group, skipping the order itself; returns
     * OrderTO.DEFAULT, never null, when none matches.
     */
    public static OrderTO getOcoPair(ListTO<OrderTO> list, String orderId, String orderGroupId) {
        for (final OrderTO order : list) {
            // With orders A and B both in group G, asking for A returns B, and a list holding only
            // A returns DEFAULT. When several orders match, list order decides which one is
            // returned.
            if (!order.getOrderId().equals(orderId) && order.getOrderGroupId().equals(orderGroupId)) {
                return order;
            }
        }
        return OrderTO.DEFAULT;
    }
}
