/*
 * Binds the stop loss and take profit titles and values of the
 * order_confirmation_dialog_protections layout. The root view is exposed twice, through getRoot
 * and through the orderConfirmationDialogProtections field, and both point to the same
 * ConstraintLayout. The values are PipsTextView and the titles plain TextView. bind checks the
 * four child ids in order and throws on the first one missing.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class OrderConfirmationDialogProtectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object getRoot returns, not a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout orderConfirmationDialogProtections;

  @NonNull
  public final TextView stopLossTitle;

  @NonNull
  public final PipsTextView stopLossValue;

  @NonNull
  public final TextView takeProfitTitle;

  @NonNull
  public final PipsTextView takeProfitValue;

  private OrderConfirmationDialogProtectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderConfirmationDialogProtections,
      @NonNull TextView stopLossTitle, @NonNull PipsTextView stopLossValue,
      @NonNull TextView takeProfitTitle, @NonNull PipsTextView takeProfitValue) {
    this.rootView = rootView;
    this.orderConfirmationDialogProtections = orderConfirmationDialogProtections;
    this.stopLossTitle = stopLossTitle;
    this.stopLossValue = stopLossValue;
    this.takeProfitTitle = takeProfitTitle;
    this.takeProfitValue = takeProfitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the flag only decides whether addView runs
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_confirmation_dialog_protections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogProtectionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup happens for this field, and the cast runs before any check. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException before any missing id could be
      // reported.
      ConstraintLayout orderConfirmationDialogProtections = (ConstraintLayout) rootView;

      id = R.id.stop_loss_title;
      TextView stopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopLossTitle == null) {
        break missingId;
      }

      id = R.id.stop_loss_value;
      PipsTextView stopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (stopLossValue == null) {
        break missingId;
      }

      id = R.id.take_profit_title;
      TextView takeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitTitle == null) {
        break missingId;
      }

      id = R.id.take_profit_value;
      PipsTextView takeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitValue == null) {
        break missingId;
      }

      return new OrderConfirmationDialogProtectionsBinding((ConstraintLayout) rootView,
          orderConfirmationDialogProtections, stopLossTitle, stopLossValue, takeProfitTitle,
          takeProfitValue);
    }
    // If, say, stop_loss_value is missing, stop_loss_title has already passed and id holds
    // R.id.stop_loss_value, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
