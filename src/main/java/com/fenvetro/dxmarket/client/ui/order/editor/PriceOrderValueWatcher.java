/*
 * Binds an edit text to a PriceOrder's price: input is written through setPrice, the shown text
 * comes from getPriceString, and errors come from the price validation info.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.model.order.base.value.ValidationInfo;

public abstract class PriceOrderValueWatcher<OT extends PriceOrder> extends AbstractOrderValueWatcher<OT> {

    public PriceOrderValueWatcher(EditTextWrapper wrapper) {
        super(wrapper);
    }

    @Override
    protected ValidationInfo getError(OT order) {
        return order.getPriceValidationInfo();
    }

    @Override
    protected boolean setValue(OT order, String price) {
        // Returns setPrice's boolean result unchanged.
        return order.setPrice(price);
    }

    @Override
    protected String getValueString(OT order) {
        return order.getPriceString();
    }
}
