/*
 * Binds position_close_by_confirmation_single, whose views are inflated straight into a
 * caller-supplied parent. The parent itself becomes the binding's root, and its subtree must
 * contain attached_layout and position_description. The view under attached_layout is further
 * bound as an OrderConfirmationDialogProtectionsBinding, so its inner views are reached through
 * attachedLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class PositionCloseByConfirmationSingleBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed in, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OrderConfirmationDialogProtectionsBinding attachedLayout;

  @NonNull
  public final PipsTextView positionDescription;

  private PositionCloseByConfirmationSingleBinding(@NonNull View rootView,
      @NonNull OrderConfirmationDialogProtectionsBinding attachedLayout,
      @NonNull PipsTextView positionDescription) {
    this.rootView = rootView;
    this.attachedLayout = attachedLayout;
    this.positionDescription = positionDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCloseByConfirmationSingleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException naming parent before any
    // inflation happens; the annotation alone does not enforce this.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent. bind
    // then runs on parent, so lookups search all of parent's children.
    inflater.inflate(R.layout.position_close_by_confirmation_single, parent);
    return bind(parent);
  }

  @NonNull
  public static PositionCloseByConfirmationSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attached_layout;
      View attachedLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachedLayout == null) {
        break missingId;
      }
      // The nested binding is built before position_description is checked. A failure inside it
      // therefore surfaces first, even if position_description is also missing.
      OrderConfirmationDialogProtectionsBinding binding_attachedLayout = OrderConfirmationDialogProtectionsBinding.bind(attachedLayout);

      id = R.id.position_description;
      PipsTextView positionDescription = ViewBindings.findChildViewById(rootView, id);
      if (positionDescription == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is not cast, so any View is accepted.
      return new PositionCloseByConfirmationSingleBinding(rootView, binding_attachedLayout,
          positionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
