/*
 * Callback contract for an order dialog: cancellation, an order-type action, attachment of the
 * DialogFragment and a change of expiration selection.
 */
package app.ui;

import androidx.fragment.app.DialogFragment;

import com.fenvetro.dxmarket.client.ui.order.editor.base.ExpirationSelectorExchange;
import com.fenvetro.dxmarket.client.ui.order.editor.base.OrderTypeSelectorExchange;

public interface DialogListener {
    void onCancel();

    void onDialogAction(OrderTypeSelectorExchange action);

    void onDialogAttached(DialogFragment dialogFragment);

    void onSelectionChanged(ExpirationSelectorExchange selection);
}
