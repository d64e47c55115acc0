/*
 * Content controller for the risky order warning. It inflates risky_order_warning_dialog with one
 * RiskyOrderWarningViewHolder and, on start, pushes the editor model's current validation details
 * to it.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.library.R;

public class RiskyOrderWarningViewController extends AbstractOrderEntryConfirmationViewController {

  private final OrderEditorDataHolder orderEditorDataHolder;

  public RiskyOrderWarningViewController(Context context, OrderEditorDataHolder orderEditorDataHolder) {
    super(context);
    this.orderEditorDataHolder = orderEditorDataHolder;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs after super.onStart, so the view is filled on each start from the model's state at that
    // moment.
    doUpdate();
  }

  protected void doUpdate() {
    // The view holder accepts OrderValidationDetailsTO in getObjectFromUpdate, which is the type
    // passed here.
    dataChangedImpl(getModel().getValidationDetails());
  }

  @Override
  protected GenericViewHolder[] newViewHolders(View root) {
    final GenericViewHolder[] viewHolders = new GenericViewHolder[] {
      new RiskyOrderWarningViewHolder(getContext(), root, this)
    };
    return viewHolders;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.risky_order_warning_dialog;
  }

  /**
   * Read through the data holder on each call rather than cached, so a model replaced in the
   * holder is used on the next update.
   */
  protected OrderEditorModel getModel() {
    return orderEditorDataHolder.getModel();
  }
}
