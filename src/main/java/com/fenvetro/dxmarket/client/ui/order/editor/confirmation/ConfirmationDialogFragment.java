/*
 * Base dialog fragment for confirmations that restyles the dialog buttons and fixes the dialog
 * width. Button colours are applied in an on-show listener because AlertDialog creates its buttons
 * only when the dialog is shown, so getButton returns null earlier.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.dialog.ViewControllerDialogFragment;
import com.fenvetro.dxmarket.library.R;

public abstract class ConfirmationDialogFragment extends ViewControllerDialogFragment {

    @Override
    protected void postCreateDialog(final AlertDialog dialog) {
        dialog.setOnShowListener(dialogInterface -> {
            AlertDialog d = (AlertDialog) dialogInterface;

            setTextColorIfNotNull(d.getButton(AlertDialog.BUTTON_NEGATIVE));
            setTextColorIfNotNull(d.getButton(AlertDialog.BUTTON_POSITIVE));
            setTextColorIfNotNull(d.getButton(AlertDialog.BUTTON_NEUTRAL));
        });

        // Width comes from a dimension resource while height wraps content, so tall confirmation
        // text grows the dialog vertically only.
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.multi_view_confirm_dialog_width),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * getButton returns null for a button the dialog was not given, so each one is checked before
     * colouring.
     */
    protected void setTextColorIfNotNull(Button button) {
        if (button != null) {
            button.setTextColor(getActivity().getResources().getColor(R.color.action_default_text));
        }
    }
}
