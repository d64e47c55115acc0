/*
 * Wraps an order entry type with its display title so it can be shown as an item in a sliding
 * spinner. newOrderTypes builds the item list from the server-provided types, asking the name
 * provider for each resource and dropping types it cannot name. Equality looks only at the wrapped
 * entry type, so items with different titles but the same type are treated as the same selection.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.base;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.misc.spinner.SlidingSpinnerItem;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeSpinnerItem implements SlidingSpinnerItem<OrderTypeSpinnerItem> {

    private final String title;
    private final OrderEntryTypeTO orderType;

    public OrderTypeSpinnerItem(String title, OrderEntryTypeTO orderType) {
        this.title = title;
        this.orderType = orderType;
    }

    /**
     * Preserves the order of the input list; for example three types with one unmapped yield two
     * items, in their original order.
     */
    public static List<OrderTypeSpinnerItem> newOrderTypes(ListTO<OrderEntryTypeTO> types,
                                                           Context context, OrderTypeNameProvider nameProvider)
    {
        List<OrderTypeSpinnerItem> result = new ArrayList<>(types.size());
        for (OrderEntryTypeTO orderType : types) {
            int resource = nameProvider.resourceFromType(orderType);
            // Skips types whose resource is -1 or otherwise not positive, so the result can be
            // shorter than the input.
            if (resource > 0) {
                result.add(new OrderTypeSpinnerItem(context.getResources().getString(resource), orderType));
            }
        }
        return result;
    }

    @Override
    public OrderTypeSpinnerItem getValue() {
        // The item is its own value, so a selection hands back the item and its entry type
        // together.
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public OrderEntryTypeTO getOrderType() {
        return orderType;
    }

    @Override
    public boolean equals(Object that) {
        // Ignores the title, so matching a selection against a rebuilt list works even if names
        // are localized differently.
        return that instanceof OrderTypeSpinnerItem && orderType.equals(((OrderTypeSpinnerItem) that).orderType);
    }
}
