/*
 * Holds the order selected on the details screen as a pair of order id and group id. Changes are
 * published to listeners under the order-id property. The pair survives a save and restore through
 * a Bundle, and the holder can resolve the selected order and its account from a server response.
 */
package com.fenvetro.dxmarket.client.ui.order.details;

import android.os.Bundle;
import android.util.Pair;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.ActionDataHolder;
import com.fenvetro.dxmarket.client.util.SectionedResponseHelper;
import com.fenvetro.dxmarket.client.util.ValueWrapper;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.util.List;

public class OrderDetailsDataHolder extends ActionDataHolder {
    public static final String SELECTED_ORDER_ID_PROPERTY = "selected_order_id_property";
    public static final String SELECTED_ORDER_GROUP_ID_PROPERTY = "selected_order_group_id_property";

    /**
     * The first element is the order id and the second the group id; both start empty.
     */
    private final ValueWrapper<Pair<String, String>> orderIdWrapper = new ValueWrapper<Pair<String, String>>(new Pair<String, String>("", ""));

    public OrderDetailsDataHolder(DXMarketApplication application) {
        super(application);
    }

    /**
     * Returns true only when the wrapper reports a changed pair. A change to the group id alone
     * also fires SELECTED_ORDER_ID_PROPERTY.
     */
    public boolean setOrderId(String orderId , String groupId) {
        if (orderIdWrapper.updateValue(new Pair<String, String>(orderId, groupId))) {
            dataChanged(SELECTED_ORDER_ID_PROPERTY);
            return true;
        } else {
            return false;
        }
    }

    public Pair<String, String> getOrderId() {
        return orderIdWrapper.getValue();
    }

    @Override
    public void clear() {
        // Listeners are notified even if the pair was already empty.
        orderIdWrapper.setEmpty();
        dataChanged(SELECTED_ORDER_ID_PROPERTY);
    }

    public SectionedResponseHelper.SectionedItem<AccountTO, OrderTO> getFromResponse(OrderResponseTO response, List<AccountTO> accounts) {
        return getFromResponse(getOrderId().first, response, accounts);
    }

    /**
     * Scans accounts in list order and, for each one, the response's orders, returning the first
     * order whose account id and order id both match. When nothing matches, it returns an item
     * holding two nulls instead of null itself, so callers must check its contents.
     */
    public static SectionedResponseHelper.SectionedItem<AccountTO, OrderTO> getFromResponse(String orderId, OrderResponseTO response, List<AccountTO> accounts) {
        for (AccountTO account : accounts) {
            for (OrderTO order : response.getOrders()) {
                if (order.getAccountKey().getId() == account.getKey().getId() && order.getOrderId().equals(orderId)) {
                    return new SectionedResponseHelper.SectionedItem<AccountTO, OrderTO>(account, order);
                }
            }
        }
        return new SectionedResponseHelper.SectionedItem<AccountTO, OrderTO>(null, null);
    }

    @Override
    public Bundle save() {
        Bundle bundle = super.save();
        // Stores both ids under the same keys that restore reads back.
        bundle.putString(SELECTED_ORDER_ID_PROPERTY, orderIdWrapper.getValue().first);
        bundle.putString(SELECTED_ORDER_GROUP_ID_PROPERTY, orderIdWrapper.getValue().second);
        return bundle;
    }

    @Override
    public void restore(Bundle bundle) {
        super.restore(bundle);
        Pair<String, String> pair = new Pair<String, String>(bundle.getString(SELECTED_ORDER_ID_PROPERTY),
            bundle.getString(SELECTED_ORDER_GROUP_ID_PROPERTY));
        // The value is restored without calling dataChanged, so listeners are not notified here.
        // Keys missing from the bundle come back as null ids, and those never match in
        // getFromResponse.
        orderIdWrapper.updateValue(pair);
    }
}
