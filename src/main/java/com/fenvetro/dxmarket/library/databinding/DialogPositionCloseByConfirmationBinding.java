/*
 * Inflates the dialog_position_close_by_confirmation layout and binds its close image, confirm
 * button, title and progress bar, plus a nested PositionCloseByConfirmationBinding for the
 * position_close_by_confirmation subtree. Both inflate overloads pass the root to bind. bind looks
 * up each id in a fixed order and binds the nested subtree once its view is found. It returns a
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DialogPositionCloseByConfirmationBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeConfirmationButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final ProgressBar indication;

  /**
   * Not a view but a nested binding. bind creates it by calling
   * PositionCloseByConfirmationBinding.bind on the view found under
   * position_close_by_confirmation.
   */
  @NonNull
  public final PositionCloseByConfirmationBinding positionCloseByConfirmation;

  private DialogPositionCloseByConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeConfirmationButton, @NonNull Button confirmButton,
      @NonNull TextView confirmationTitle, @NonNull ProgressBar indication,
      @NonNull PositionCloseByConfirmationBinding positionCloseByConfirmation) {
    this.rootView = rootView;
    this.closeConfirmationButton = closeConfirmationButton;
    this.confirmButton = confirmButton;
    this.confirmationTitle = confirmationTitle;
    this.indication = indication;
    this.positionCloseByConfirmation = positionCloseByConfirmation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionCloseByConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionCloseByConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // shapes its layout params. If attachToParent is true, parent must be non-null since addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_position_close_by_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionCloseByConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is set before every search, so breaking out leaves it on the first absent child. If
    // confirmation_title and indication were both missing, confirmation_title would be named.
    missingId: {
      id = R.id.close_confirmation_button;
      ImageView closeConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmationButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.indication;
      ProgressBar indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.position_close_by_confirmation;
      // Found as a plain View because it is only handed to the nested bind. Any exception from
      // that call propagates out of this method unchanged.
      View positionCloseByConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseByConfirmation == null) {
        break missingId;
      }
      PositionCloseByConfirmationBinding binding_positionCloseByConfirmation = PositionCloseByConfirmationBinding.bind(positionCloseByConfirmation);

      // Reached only after all five lookups and the nested bind succeed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new DialogPositionCloseByConfirmationBinding((FrameLayout) rootView,
          closeConfirmationButton, confirmButton, confirmationTitle, indication,
          binding_positionCloseByConfirmation);
    }
    // getResourceName returns package:type/entry, so a missing indication gives a message ending
    // in id/indication.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
