/*
 * Holds typed references to the views of the risky_order_confirmation_dialog layout, so callers
 * need no findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up four children by ID and passes them, with the root cast to LinearLayout, to
 * the private constructor. getRoot returns that LinearLayout, and the public fields stay fixed for
 * the life of the binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RiskyOrderConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmationInstruction;

  @NonNull
  public final TextInputLayout confirmationTextInput;

  @NonNull
  public final TextInputEditText confirmationTextInputError;

  @NonNull
  public final TextView confirmationTextView;

  private RiskyOrderConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmationInstruction, @NonNull TextInputLayout confirmationTextInput,
      @NonNull TextInputEditText confirmationTextInputError,
      @NonNull TextView confirmationTextView) {
    this.rootView = rootView;
    this.confirmationInstruction = confirmationInstruction;
    this.confirmationTextInput = confirmationTextInput;
    this.confirmationTextInputError = confirmationTextInputError;
    this.confirmationTextView = confirmationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskyOrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskyOrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params come from it. Attaching
    // is left to the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.risky_order_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskyOrderConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the ID of the
    // lookup that failed, so the message names the first absent view in this check order.
    missingId: {
      id = R.id.confirmation_instruction;
      TextView confirmationInstruction = ViewBindings.findChildViewById(rootView, id);
      if (confirmationInstruction == null) {
        break missingId;
      }

      id = R.id.confirmation_text_input;
      TextInputLayout confirmationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextInput == null) {
        break missingId;
      }

      id = R.id.confirmation_text_input_error;
      TextInputEditText confirmationTextInputError = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextInputError == null) {
        break missingId;
      }

      id = R.id.confirmation_text_view;
      TextView confirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new RiskyOrderConfirmationDialogBinding((LinearLayout) rootView,
          confirmationInstruction, confirmationTextInput, confirmationTextInputError,
          confirmationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
