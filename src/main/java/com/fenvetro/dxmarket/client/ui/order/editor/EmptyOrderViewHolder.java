/*
 * A view holder for orders that has no input fields of its own and adds no behaviour beyond the
 * base holder, apart from error focusing.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;

public class EmptyOrderViewHolder extends GenericOrderViewHolder<AbstractOrder> {
    public EmptyOrderViewHolder(Context context, View view, UIEventListener uIEventListener, OrderEditorDataHolder orderEditorDataHolder) {
        super(context, view, uIEventListener, orderEditorDataHolder);
    }

    @Override
    public boolean focusFirstError() {
        return false;
    }
}
