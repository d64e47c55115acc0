/*
 * Inflates the dialog_position_close_confirmation layout and binds its close and confirm buttons,
 * title, text, divider, progress bar and five position text views into final fields. Both inflate
 * overloads pass the inflated root to bind. bind searches the eleven ids in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first id not found, so a returned binding never carries a null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DialogPositionCloseConfirmationBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeConfirmationButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar indication;

  /**
   * positionAveragePrice through positionSize are five TextViews that bind only finds. Nothing in
   * this class sets their text.
   */
  @NonNull
  public final TextView positionAveragePrice;

  @NonNull
  public final TextView positionCode;

  @NonNull
  public final TextView positionOpenPl;

  @NonNull
  public final TextView positionSide;

  @NonNull
  public final TextView positionSize;

  private DialogPositionCloseConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeConfirmationButton, @NonNull Button confirmButton,
      @NonNull TextView confirmationText, @NonNull TextView confirmationTitle,
      @NonNull View divider, @NonNull ProgressBar indication,
      @NonNull TextView positionAveragePrice, @NonNull TextView positionCode,
      @NonNull TextView positionOpenPl, @NonNull TextView positionSide,
      @NonNull TextView positionSize) {
    this.rootView = rootView;
    this.closeConfirmationButton = closeConfirmationButton;
    this.confirmButton = confirmButton;
    this.confirmationText = confirmationText;
    this.confirmationTitle = confirmationTitle;
    this.divider = divider;
    this.indication = indication;
    this.positionAveragePrice = positionAveragePrice;
    this.positionCode = positionCode;
    this.positionOpenPl = positionOpenPl;
    this.positionSide = positionSide;
    this.positionSize = positionSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionCloseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, while passing parent still
    // builds layout params suited to it. With attachToParent true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_position_close_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionCloseConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each of the eleven steps assigns id before searching, so a break leaves id on the first
    // missing child. If position_code and position_size were both absent, position_code is
    // reported because it is searched earlier.
    missingId: {
      id = R.id.close_confirmation_button;
      // The lookup is generic, so a view of the wrong type under an id throws ClassCastException
      // at the assignment instead of reaching the missing-id message.
      ImageButton closeConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmationButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Held as a plain View, so any view type under the divider id satisfies this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indication;
      ProgressBar indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.position_average_price;
      TextView positionAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (positionAveragePrice == null) {
        break missingId;
      }

      id = R.id.position_code;
      TextView positionCode = ViewBindings.findChildViewById(rootView, id);
      if (positionCode == null) {
        break missingId;
      }

      id = R.id.position_open_pl;
      TextView positionOpenPl = ViewBindings.findChildViewById(rootView, id);
      if (positionOpenPl == null) {
        break missingId;
      }

      id = R.id.position_side;
      TextView positionSide = ViewBindings.findChildViewById(rootView, id);
      if (positionSide == null) {
        break missingId;
      }

      id = R.id.position_size;
      TextView positionSize = ViewBindings.findChildViewById(rootView, id);
      if (positionSize == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of the views are TextViews,
      // so swapping two of them would still compile but store each view under the other's field.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPositionCloseConfirmationBinding((ConstraintLayout) rootView,
          closeConfirmationButton, confirmButton, confirmationText, confirmationTitle, divider,
          indication, positionAveragePrice, positionCode, positionOpenPl, positionSide, positionSize
          );
    }
    // getResourceName yields package:type/entry, so a missing position_open_pl produces a message
    // ending in id/position_open_pl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
