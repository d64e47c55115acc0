/*
 * Inflates the dialog_modal_bottom_confirmation layout and binds its close button, confirm button,
 * title and text views, divider and progress bar into final fields. Both inflate overloads pass
 * the inflated root to bind. bind resolves each id in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws a NullPointerException naming the first missing
 * id, so no field of a returned binding is null.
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

public final class DialogModalBottomConfirmationBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot as a ConstraintLayout.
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

  private DialogModalBottomConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeConfirmationButton, @NonNull Button confirmButton,
      @NonNull TextView confirmationText, @NonNull TextView confirmationTitle,
      @NonNull View divider, @NonNull ProgressBar indication) {
    this.rootView = rootView;
    this.closeConfirmationButton = closeConfirmationButton;
    this.confirmButton = confirmButton;
    this.confirmationText = confirmationText;
    this.confirmationTitle = confirmationTitle;
    this.divider = divider;
    this.indication = indication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root rather than parent, and passing parent still
    // builds matching layout params. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_modal_bottom_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalBottomConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is set before every search, so breaking out leaves it on the first child not found. For
    // example, with confirm_button and indication both absent, confirm_button is reported since it
    // is searched earlier.
    missingId: {
      id = R.id.close_confirmation_button;
      // The lookup is generic, so a view of another type under this id fails the assignment with
      // ClassCastException instead of breaking to the missing-id message.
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
      // Held as a plain View, so any view type carrying the divider id satisfies this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indication;
      ProgressBar indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogModalBottomConfirmationBinding((ConstraintLayout) rootView,
          closeConfirmationButton, confirmButton, confirmationText, confirmationTitle, divider,
          indication);
    }
    // getResourceName returns package:type/entry, so a missing indication gives a message ending
    // in id/indication.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
