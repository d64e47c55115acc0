/*
 * Binds a view holder to order validation details. Each update that is an OrderEditorResponse is
 * visited by a ValidationDetailsExtractor, which pulls out its OrderValidationDetailsTO.
 * Subclasses reach the editor model through the shared OrderEditorDataHolder.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;

public abstract class AbstractOrderDataViewHolder extends GenericViewHolder<OrderValidationDetailsTO> {
    private final OrderEditorDataHolder dataHolder;

    public AbstractOrderDataViewHolder(Context context, View parent, UIEventListener uiEventListener,
                                       OrderEditorDataHolder dataHolder) {
        super(context, parent, uiEventListener);
        this.dataHolder = dataHolder;
    }

    @Override
    protected OrderValidationDetailsTO getObjectFromUpdate(Object update) {
        if (update instanceof OrderEditorResponse) {
            // A new extractor is made for each update, so details from an earlier response never
            // carry over into this result.
            ValidationDetailsExtractor extractor = new ValidationDetailsExtractor();
            ((OrderEditorResponse) update).dispatch(extractor);
            return extractor.getDetails();
        }
        // Any update that is not an OrderEditorResponse produces null here.
        return null;
    }

    protected OrderEditorModel getModel() {
        // The model is read from the holder on every call rather than cached, so subclasses always
        // see the holder's current model.
        return dataHolder.getModel();
    }

}
