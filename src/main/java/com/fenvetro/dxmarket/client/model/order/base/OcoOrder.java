/*
 * Order made of a fixed number of SimplePriceOrder children that share its quantity and side.
 * Three parallel lists are indexed by child position: the children, each child's allowed entry
 * types, and each child's validation params per type. Entry j of availableTypes.get(i) matches
 * entry j of validationParams.get(i). updateImpl replaces both lists with the ones from the server
 * params and picks a type for any child whose type is no longer offered. Refresh, validation,
 * instrument data, quantity changes and template building are passed on to each child.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.ArrayList;
import java.util.List;

public class OcoOrder extends AbstractOrder {
    /**
     * Its size is set by the constructor's ordersCount; updateImpl indexes it by the size of the
     * server params list, which must not exceed it.
     */
    private List<SimplePriceOrder> childOrders = new ArrayList<>();
    /**
     * One empty inner list per child, so getChildOrderTypes works before the first update.
     */
    private ListTO<ListTO<OrderEntryTypeTO>> availableTypes = new ListTO<>();
    private ListTO<ListTO<PricedOrderValidationParamsTO>> validationParams = new ListTO<>();

    public OcoOrder(OrderEditorModel model, OrderEntryTypeTO orderType, int ordersCount) {
        super(model, orderType);
        for (int i = 0; i < ordersCount; i++) {
            childOrders.add(new SimplePriceOrder(model));
            availableTypes.add(new ListTO<OrderEntryTypeTO>());
            validationParams.add(new ListTO<PricedOrderValidationParamsTO>());
        }
    }

    @Override
    protected boolean checkIfCorrect(OrderEntryTypeTO orderType) {
        return OrderEntryTypeEnum.OCO.equals(orderType.getType());
    }

    @Override
    protected SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO params) {
        return (SizedOrderValidationParamsTO) params;
    }

    @Override
    protected void updateImpl(OrderValidationParamsTO params) {
        OcoOrderValidationParamsTO ocoParams = (OcoOrderValidationParamsTO) params;
        availableTypes = ocoParams.getAvailableTypes();
        validationParams = ocoParams.getParams();

        // Each child keeps its type if still offered; otherwise child 0 prefers STOP, later
        // children prefer LIMIT, and the first offered type is used if neither is found. Example:
        // child 1 of type STOP offered MARKET and LIMIT gets LIMIT at index 1 and the params at
        // index 1, and the listener is notified. Each type list must be non-empty.
        for (int i = 0; i < validationParams.size(); i++) {
            SimplePriceOrder order = childOrders.get(i);
            List<OrderEntryTypeTO> types = availableTypes.get(i);
            int typeIndex = types.indexOf(order.getOrderType());

            if (typeIndex < 0) {
                int newTypeIndex = searchOrderType(types, i == 0 ? OrderEntryTypeEnum.STOP : OrderEntryTypeEnum.LIMIT);
                order.updateOrderType(types.get(newTypeIndex));
                order.updateImpl(validationParams.get(i).get(newTypeIndex));
                getModel().getOrderEditorListener().ocoChildOrderTypeChanged(this, i);
            } else {
                order.updateImpl(validationParams.get(i).get(typeIndex));
            }
        }
    }

    public List<OrderEntryTypeTO> getChildOrderTypes(int orderIndex) {
        return availableTypes.get(orderIndex);
    }

    /**
     * Returns false and changes nothing if the type isn't offered for that child or is already
     * current. Otherwise it applies the matching params and re-applies the side through
     * onBuyUpdated, which updateImpl does not do, then notifies the listener.
     */
    public boolean changeChildOrderType(int index, OrderEntryTypeTO type) {
        int typeIndex = availableTypes.get(index).indexOf(type);
        if (typeIndex < 0) {
            return false;
        }
        SimplePriceOrder order = childOrders.get(index);
        if (order.getOrderType().equals(type)) {
            return false;
        }
        order.updateOrderType(availableTypes.get(index).get(typeIndex));
        order.updateImpl(validationParams.get(index).get(typeIndex));
        order.onBuyUpdated(order.isBuy());
        getModel().getOrderEditorListener().ocoChildOrderTypeChanged(this, index);
        return true;
    }

    public int getOrdersCount() {
        return childOrders.size();
    }

    public PriceOrder getChildOrder(int childOrderIndex) {
        return childOrders.get(childOrderIndex);
    }

    @Override
    protected void refreshPrimaryValues() {
        super.refreshPrimaryValues();
        for (PriceOrder order : childOrders) {
            order.refreshPrimaryValues();
        }
    }

    @Override
    protected boolean validateImpl() {
        boolean correct = true;
        for (PriceOrder order : childOrders) {
            // Using &= rather than && makes every child's validateImpl run even after an earlier
            // child fails.
            correct &= order.validateImpl();
        }
        return correct;
    }

    @Override
    protected void updateInstrumentData(OrderValidationDetailsTO orderValidationDetails) {
        super.updateInstrumentData(orderValidationDetails);
        for (PriceOrder order : childOrders) {
            order.updateInstrumentData(orderValidationDetails);
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean priceOnly) {
        OcoOrderTemplateTO templateTO = new OcoOrderTemplateTO();
        ListTO<PricedOrderTemplateTO> templateTOList = new ListTO<>();
        // Each child builds its own priced template; the quantity is set once on the OCO template
        // and left out when priceOnly is set.
        for (SimplePriceOrder order : childOrders) {
            templateTOList.add((PricedOrderTemplateTO) order.toTemplate(priceOnly));
        }
        templateTO.setOrders(templateTOList);
        if (!priceOnly) {
            templateTO.setQuantity(getDecimalQuantity());
        }
        return templateTO;
    }

    @Override
    public void retainPreviousOrderState(OrderData previousOrder) {
        super.retainPreviousOrderState(previousOrder);
        // Only a PriceOrder previous state passes its side on to the children; other states keep
        // only what the parent class retains.
        if (previousOrder instanceof PriceOrder) {
            PriceOrder priceOrder = (PriceOrder) previousOrder;
            boolean isBuy = priceOrder.isBuy();
            for (PriceOrder order : childOrders) {
                order.updateSide(isBuy);
            }
        }
    }

    @Override
    protected void onQuantityChanged() {
        super.onQuantityChanged();
        // The children receive the OCO quantity as text after the parent has handled the change,
        // so all children share one quantity.
        for (PriceOrder order : childOrders)
            order.setQuantity(getQuantityString());
    }

    /**
     * Returns 0 when nothing matches, so the caller falls back to the first offered type.
     */
    private static int searchOrderType(List<OrderEntryTypeTO> types, OrderEntryTypeEnum type) {
        for (int i = 0; i < types.size(); i++) {
            if (type.equals(types.get(i).getType())) {
                return i;
            }
        }
        return 0;
    }
}
