/*
 * Binds the confirmation dialog layout: a ConstraintLayout root with title, message text and
 * cancel and OK controls. Both inflate overloads create the views and pass them to bind, which
 * looks up the four children by id and throws on the first missing one. The root is exposed twice,
 * through getRoot() and through confirmationDialog.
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

public final class GenericConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so only TextView and View methods are available without a
   * cast; the same holds for okButton.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Not found by id; bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout confirmationDialog;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okButton;

  private GenericConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout confirmationDialog,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationDialog = confirmationDialog;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.generic_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // cancel_button is checked first, so if both it and ok_button are missing, only
      // cancel_button is named in the exception.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing cancel_button is reported before a wrong root
      // type would be.
      ConstraintLayout confirmationDialog = (ConstraintLayout) rootView;

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new GenericConfirmationDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmationDialog, dialogText, dialogTitle, okButton);
    }
    // Only the id of the first failed lookup reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
