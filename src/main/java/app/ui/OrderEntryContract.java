/*
 * Contract over order entries: their count, names by index, and creation and update from a
 * ModifyPositionModel. It also exposes order state, request, summary, editability and validation
 * state.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;

public interface OrderEntryContract {
    EntryHolder createEntry(String str, ModifyPositionModel editorState);

    String getEntryName(int i);

    OrderState getOrderState();

    OrderLeg updateEntry(ModifyPositionModel editorState, OrderEntryTypeTO entryType, OrderLeg orderEntry);

    OrderRequest getRequest(CloseOrderDataBase filter);

    OrderSummary getSummary();

    int getEntryCount();

    void setOrderState(ModifyPositionModel editorState);

    boolean isEditable();

    ValidationState getValidationState();
}
