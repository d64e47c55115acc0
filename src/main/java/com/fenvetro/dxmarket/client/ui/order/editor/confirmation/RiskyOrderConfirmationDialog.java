/*
 * Dialog that asks the user to retype a warning text before a risky order is issued. It builds the
 * confirmation view controller from the shared editor and confirmation data holders. On resume it
 * replaces the positive button's click handling so that the order is issued and the dialog closed
 * only when the typed reply validates.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.event.IssueOrderEvent;
import com.fenvetro.dxmarket.library.R;

public class RiskyOrderConfirmationDialog extends ConfirmationDialogFragment {

    private final OrderEditorDataHolder orderEditorDataHolder;
    private final RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder;

    public RiskyOrderConfirmationDialog(OrderEditorDataHolder orderEditorDataHolder, RiskyOrderConfirmationDataHolder riskyOrderConfirmationDataHolder) {
        this.orderEditorDataHolder = orderEditorDataHolder;
        this.riskyOrderConfirmationDataHolder = riskyOrderConfirmationDataHolder;
    }

    @Override
    protected ViewController newViewController() {
        return new RiskyOrderConfirmationViewController(getContext(), orderEditorDataHolder, riskyOrderConfirmationDataHolder);
    }

    @Override
    protected int getTitleStringId() {
        return R.string.risky_order_confirmation_title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog can be null when the fragment has no dialog at this point, so nothing is wired
        // in that case.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button okButton = d.getButton(Dialog.BUTTON_POSITIVE);
            // Setting the listener on the button directly replaces AlertDialog's default handling,
            // which would otherwise dismiss the dialog on every click, even an invalid one.
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On failure validate stores the mismatched words, which the view holder
                    // highlights, and the dialog stays open for another try.
                    if (((RiskyOrderConfirmationViewController) getViewController()).validate()) {
                        getPerformer().fireEvent(new IssueOrderEvent(this));
                        RiskyOrderConfirmationDialog.this.dismiss();
                    }
                }
            });
        }
    }
}
