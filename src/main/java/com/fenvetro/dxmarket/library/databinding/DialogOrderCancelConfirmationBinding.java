/*
 * Inflates the dialog_order_cancel_confirmation layout and binds its close image, confirm button,
 * title, two description text views and progress bar into final fields. Both inflate overloads
 * hand the root to bind. bind looks up the six ids in a fixed order and returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id that was
 * missing.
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

public final class DialogOrderCancelConfirmationBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as ImageView, so the view under this id must be an ImageView or a subclass of it. A view
   * of another type makes the generic lookup's assignment throw ClassCastException rather than
   * report a missing id.
   */
  @NonNull
  public final ImageView closeConfirmationButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ProgressBar indication;

  private DialogOrderCancelConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeConfirmationButton, @NonNull Button confirmButton,
      @NonNull TextView confirmationTitle, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull ProgressBar indication) {
    this.rootView = rootView;
    this.closeConfirmationButton = closeConfirmationButton;
    this.confirmButton = confirmButton;
    this.confirmationTitle = confirmationTitle;
    this.description1 = description1;
    this.description2 = description2;
    this.indication = indication;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself rather than parent, while parent still
    // shapes its layout params. With attachToParent true, parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.dialog_order_cancel_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent child. If
    // description1 and description2 were both missing, description1 would be named because it is
    // searched first.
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

      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.indication;
      ProgressBar indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogOrderCancelConfirmationBinding((FrameLayout) rootView,
          closeConfirmationButton, confirmButton, confirmationTitle, description1, description2,
          indication);
    }
    // getResourceName yields package:type/entry, so a missing description2 produces a message
    // ending in id/description2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
