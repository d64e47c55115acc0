/*
 * Binds the single warning_text view of the risky_order_warning_dialog layout to a typed field
 * over a FrameLayout root. The inflate overloads build the layout and defer to bind. bind looks up
 * the text view and wraps it with the cast root, or throws NullPointerException naming the ID if
 * it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class RiskyOrderWarningDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView warningText;

  private RiskyOrderWarningDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskyOrderWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskyOrderWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees the new root itself; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.risky_order_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskyOrderWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new RiskyOrderWarningDialogBinding((FrameLayout) rootView, warningText);
    }
    // Reached only after the break, with id still set to warning_text, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
