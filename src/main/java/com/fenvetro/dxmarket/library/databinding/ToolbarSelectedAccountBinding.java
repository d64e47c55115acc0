/*
 * Binds the toolbar_selected_account layout to typed fields: a ConstraintLayout root plus five
 * text and image children, and one more field that is the root again. Both inflate overloads end
 * in bind, which finds each child by resource ID in a fixed order and builds the object only when
 * all of them are present. The first absent ID stops bind with a NullPointerException that names
 * it. Every field is final and set once by the private constructor, so a binding never changes
 * after it is created.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * A view binding type that allows you to references a {@link android.view.View} in a
 * layout file and access it in your code in a null-safe and type-safe way.
 */
public final class ToolbarSelectedAccountBinding implements ViewBinding {
  /**
   * Same object as toolbarLabelData; getRoot returns it with the ViewBinding return type narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCashMarginBadge;

  @NonNull
  public final TextView accountNetBasedBadge;

  @NonNull
  public final TextView accountTypeBadge;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final ImageView chevronIc;

  /**
   * Not a child lookup: bind fills it by casting the root view, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarLabelData;

  @NonNull
  public final TextView toolbarLabelText;

  private ToolbarSelectedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCashMarginBadge, @NonNull TextView accountNetBasedBadge,
      @NonNull TextView accountTypeBadge,
      @NonNull TextView accountValue, @NonNull ImageView chevronIc,
      @NonNull ConstraintLayout toolbarLabelData, @NonNull TextView toolbarLabelText) {
    this.rootView = rootView;
    this.accountCashMarginBadge = accountCashMarginBadge;
    this.accountNetBasedBadge = accountNetBasedBadge;
    this.accountTypeBadge = accountTypeBadge;
    this.accountValue = accountValue;
    this.chevronIc = chevronIc;
    this.toolbarLabelData = toolbarLabelData;
    this.toolbarLabelText = toolbarLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ToolbarSelectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ToolbarSelectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards means the returned view is the layout
    // root, not the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_selected_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSelectedAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break it names the missing view; if
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.account_cash_margin_badge;
      TextView accountCashMarginBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountCashMarginBadge == null) {
        break missingId;
      }

      id = R.id.account_net_based_badge;
      TextView accountNetBasedBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountNetBasedBadge == null) {
        break missingId;
      }

      id = R.id.account_type_badge;
      TextView accountTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeBadge == null) {
        break missingId;
      }

      id = R.id.account_value;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.chevron_ic;
      ImageView chevronIc = ViewBindings.findChildViewById(rootView, id);
      if (chevronIc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      ConstraintLayout toolbarLabelData = (ConstraintLayout) rootView;

      id = R.id.toolbar_label_text;
      TextView toolbarLabelText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabelText == null) {
        break missingId;
      }

      return new ToolbarSelectedAccountBinding((ConstraintLayout) rootView,
          accountCashMarginBadge, accountNetBasedBadge, accountTypeBadge, accountValue, chevronIc, toolbarLabelData,
          toolbarLabelText);
    }
    // Example: if account_value is absent, id equals R.id.account_value and the message ends with
    // its full name, package:id/account_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
