/*
 * Footer for the modify-order entry screen that adds nothing to OrderEditFooterViewHolder; it only
 * passes its arguments straight to the base constructor.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;

public class ModifyOrderEntryFooterViewHolder extends OrderEditFooterViewHolder {

    public ModifyOrderEntryFooterViewHolder(Context context,
                                            View view,
                                            UIEventListener listener,
                                            OrderEditorDataHolder viewHolder) {
        super(context, view, listener, viewHolder);
    }

    // Implemented in the base class
}
