/*
 * Shows the instrument name of the order being modified. An update that arrives as an
 * OrderResponseTO is turned into an OrderTO by looking up the editor model's reference order id
 * among the accounts from the account lookup. That lookup needs the data holder to already hold a
 * model.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.details.OrderDetailsDataHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class ModifyOrderSymbolViewHolder extends GenericViewHolder<OrderTO> {
    private final TextView instrumentName;
    private final OrderEditorDataHolder dataHolder;
    private final AccountModelDataHolder accountModelDataHolder;

    public ModifyOrderSymbolViewHolder(Context context,
                                       View view,
                                       UIEventListener listener,
                                       OrderEditorDataHolder viewHolder,
                                       AccountModelDataHolder accountModelDataHolder) {
        super(context, view, listener);
        this.dataHolder = viewHolder;
        this.accountModelDataHolder = accountModelDataHolder;
        instrumentName = view.findViewById(R.id.instrument_name);
    }

    @Override
    public void setDataFromObject(OrderTO order) {
        // A null order leaves whatever name is currently shown unchanged.
        if (order == null) return;

        instrumentName.setText(order.getInstrument().getName());
    }

    @Override
    protected OrderTO getObjectFromUpdate(Object update) {
        if (update instanceof OrderResponseTO) {
            // The reference order id is read from the editor model's context on each update, so
            // the match always follows the order the editor is currently modifying.
            return OrderDetailsDataHolder.getFromResponse(
                getModel().getContext().getRefOrderId(),
                    (OrderResponseTO) update, accountModelDataHolder.getAccountLookup().getAccounts()).getItem();
        }

        // Any update that is not an OrderResponseTO yields no order.
        return null;
    }

    private OrderEditorModel getModel() {
        return dataHolder.getModel();
    }
}
