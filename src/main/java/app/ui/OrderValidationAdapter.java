/*
 * Order type selector presenter driven by order validation details. setDataFromUpdate gets the
 * details out of an OrderEditorResponse by having it accept a ValidationResultHolder, and returns
 * null for any other update. The overridden hooks receive details as an Object and cast them. The
 * item list is the details list, visibility depends on whether the params are non-empty, and the
 * enabled state follows the confirmation flag. The entry type ignores the details and is read from
 * the editor's current model.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class OrderValidationAdapter extends OrderTypeSelectorPresenter {

    public final OrderEditorDataHolder editor;

    public OrderValidationAdapter(Context context,
                                  View orderTypeSelectorWidget,
                                  Visitor listener,
                                  OrderEditorDataHolder editor) {
        super(context, orderTypeSelectorWidget, listener, editor);
        // The editor is kept here as well as passed to the superclass, so that getEditorState can
        // read it later.
        this.editor = editor;
    }

    @Override
    public ListTO getItemList(Object data) {
        // Each hook casts its argument to OrderValidationDetailsTO, so data of any other type
        // throws ClassCastException.
        return toDetailsList((OrderValidationDetailsTO) data);
    }

    @Override
    public OrderEntryTypeEnum getOrderEntryType(Object data) {
        return resolveEntryType((OrderValidationDetailsTO) data);
    }

    @Override
    public boolean isSelectorVisible(Object data) {
        return hasValidationParams((OrderValidationDetailsTO) data);
    }

    @Override
    public boolean isSelectorEnabled(Object data) {
        return requiresConfirm((OrderValidationDetailsTO) data);
    }

    public ListTO toDetailsList(OrderValidationDetailsTO data) {
        return data.getDetails();
    }

    public OrderEditorState getEditorState() {
        return editor.getState();
    }

    @Override
    public OrderValidationDetailsTO setDataFromUpdate(Object update) {
        // Any update that is not an OrderEditorResponse yields null details.
        if (update instanceof OrderEditorResponse) {
            ValidationResultHolder holder = new ValidationResultHolder();
            ((OrderEditorResponse) update).accept(holder);
            // The details are read only after accept returns, once the response has visited the
            // holder.
            return holder.getValidationDetails();
        }
        return null;
    }

    /**
     * The data argument is unused. The entry type comes from the editor's current order entry, so
     * it reflects the editor state at the time of the call.
     */
    public OrderEntryTypeEnum resolveEntryType(OrderValidationDetailsTO data) {
        OrderEditorState state = getEditorState();
        return state.getModel().getOrderEntry()
                .getType();
    }


    public boolean hasValidationParams(OrderValidationDetailsTO data) {
        // The selector is visible unless params is an EmptyOrderValidationParamsTO. A null params
        // value also counts as visible, because instanceof is false for null.
        return !(data.getParams() instanceof EmptyOrderValidationParamsTO);
    }

    public boolean requiresConfirm(OrderValidationDetailsTO data) {
        // The selector is enabled exactly when the details say confirmation is required.
        return data.isConfirmationRequired();
    }

}
