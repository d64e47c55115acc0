/*
 * Shows the order type selector using validation details taken from order editor responses. Each
 * response is dispatched to a new ValidationDetailsExtractor. The details decide visibility,
 * editability and the list of offered types. The selected type comes from the model in the data
 * holder, not from the response.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.pipestone.api.util.ListTO;

/**
 * The order type selection view holder
 */
public class OrderTypeSelectionViewHolder extends AbstractOrderTypeSelectionViewHolder<OrderValidationDetailsTO> {

    /**
     * The same holder is passed to the superclass; it is kept here for model access.
     */
    private final OrderEditorDataHolder orderEditorDataHolder;

    public OrderTypeSelectionViewHolder(Context context, View itemView, UIEventListener listener, OrderEditorDataHolder orderEditorDataHolder) {
        super(context, itemView, listener, orderEditorDataHolder);
        this.orderEditorDataHolder = orderEditorDataHolder;
    }

    @Override
    protected boolean isMakeVisible(OrderValidationDetailsTO data) {
        // Visible unless the validation parameters are an EmptyOrderValidationParamsTO.
        return !(data.getOrderValidation() instanceof EmptyOrderValidationParamsTO);
    }

    @Override
    protected boolean isOrderTypeEditable(OrderValidationDetailsTO data) {
        return data.isOrderTypeEditable();
    }

    @Override
    protected OrderEntryTypeEnum getSelectedOrderType(OrderValidationDetailsTO data) {
        // Ignores the details and reads the type from the model's current order data.
        return getModel().getOrderData().getOrderType().getType();
    }

    @Override
    protected ListTO<OrderEntryTypeTO> getAvailableOrderTypes(OrderValidationDetailsTO data) {
        return data.getAvailableOrderTypes();
    }

    @Override
    protected OrderValidationDetailsTO getObjectFromUpdate(Object update) {
        if (update instanceof OrderEditorResponse) {
            OrderEditorResponse response = (OrderEditorResponse) update;
            ValidationDetailsExtractor extractor = new ValidationDetailsExtractor();
            response.dispatch(extractor);
            // Null when the response was an error or an issue, because the extractor stores only
            // validation responses.
            return extractor.getDetails();
        }
        return null;
    }

    protected OrderEditorModel getModel() {
        return orderEditorDataHolder.getModel();
    }
}
