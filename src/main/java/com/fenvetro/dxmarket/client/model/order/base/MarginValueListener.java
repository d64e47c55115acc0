/*
 * Passes margin value changes on to the editor model's listener through marginChanged, sending the
 * MarginOrderData holder rather than the new value. Validation error updates are ignored.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.OrderEntryValueListener;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public class MarginValueListener implements OrderEntryValueListener {
    private final OrderEditorModel model;
    private final MarginOrderData marginOrderData;

    public MarginValueListener(OrderEditorModel model, MarginOrderData marginOrderData) {
        this.model = model;
        this.marginOrderData = marginOrderData;
    }

    @Override
    public void valueUpdated(long price) {
        // The passed value is not forwarded; receivers get only the holder, whose getMarginString
        // gives the text.
        model.getOrderEditorListener().marginChanged(marginOrderData);
    }

    @Override
    public void errorUpdated(ValidationInfo validationInfo) {
    }
}
