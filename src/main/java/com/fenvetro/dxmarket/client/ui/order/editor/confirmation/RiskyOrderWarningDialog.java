/*
 * Confirmation dialog that warns about a risky order, titled from risky_order_confirmation_title,
 * with its content from RiskyOrderWarningViewController built over the shared order editor data
 * holder. The accept button places nothing itself: it fires ShowRiskyOrderConfirmationDialog
 * through the performer, passing this dialog, and the event's handler decides what follows.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.ShowRiskyOrderConfirmationDialog;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.library.R;

public class RiskyOrderWarningDialog extends ConfirmationDialogFragment {

  private final OrderEditorDataHolder orderEditorDataHolder;

  public RiskyOrderWarningDialog(OrderEditorDataHolder orderEditorDataHolder) {
    this.orderEditorDataHolder = orderEditorDataHolder;
  }

  @Override
  protected ViewController newViewController() {
    return new RiskyOrderWarningViewController(getContext(), orderEditorDataHolder);
  }

  @Override
  protected int getTitleStringId() {
    return R.string.risky_order_confirmation_title;
  }

  @Override
  protected void postCreateDialog(AlertDialog dialog) {
    super.postCreateDialog(dialog);
    // Set after super so this label and listener hold the positive slot even if the base class
    // filled it.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE,
      getString(R.string.accept),
      (dialogInterface, i) -> getPerformer().fireEvent(new ShowRiskyOrderConfirmationDialog(this)));
  }
}
