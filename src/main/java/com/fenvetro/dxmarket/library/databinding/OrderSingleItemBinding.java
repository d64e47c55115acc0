/*
 * Binds an order_single_item view: the same child views as OrderOcoChildItemBinding plus a close
 * button, under a ConstraintLayout root. bind looks up each required child by id in a fixed order
 * and stops at the first one missing, reporting its resource name. Otherwise it returns a holder
 * whose fields are all non-null. The inflate overloads only create the tree and then delegate to
 * bind.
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

public final class OrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachPrice;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  /**
   * Not looked up by id: it is the root itself, so orderItem and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout orderItem;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final ImageView sideIcon;

  @NonNull
  public final TextView title;

  private OrderSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachPrice, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull ConstraintLayout orderItem,
      @NonNull TextView orderPrice, @NonNull ImageView sideIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachPrice = attachPrice;
    this.closeButton = closeButton;
    this.description = description;
    this.orderItem = orderItem;
    this.orderPrice = orderPrice;
    this.sideIcon = sideIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until a container sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so bind receives this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.order_single_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view's id and jumps past the return to the error
    // path. For example, if close_button is absent, the message names close_button even when later
    // views are also missing.
    missingId: {
      id = R.id.attach_price;
      TextView attachPrice = ViewBindings.findChildViewById(rootView, id);
      if (attachPrice == null) {
        break missingId;
      }

      id = R.id.close_button;
      // A view with this id of a type other than ImageView raises ClassCastException from the
      // typed assignment, not the missing-view error.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout orderItem = (ConstraintLayout) rootView;

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.side_icon;
      ImageView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here. Both casts see the same object, so the second cannot fail
      // once the first has passed.
      return new OrderSingleItemBinding((ConstraintLayout) rootView, attachPrice, closeButton,
          description, orderItem, orderPrice, sideIcon, title);
    }
    // Converts the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
