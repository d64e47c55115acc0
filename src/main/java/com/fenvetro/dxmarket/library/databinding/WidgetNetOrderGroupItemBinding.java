/*
 * Gives typed access to the widget_net_order_group_item layout: a ConstraintLayout root with
 * title, description, order price and attach price TextViews, plus side and close ImageViews.
 * inflate builds the tree and then calls bind. bind also accepts an existing root. Unlike the
 * other children, orderItem is not looked up; it is the root itself. A returned binding therefore
 * exposes the same view through both getRoot() and orderItem.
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
 * Only bind constructs this, and only after every looked-up child has been found.
 */
public final class WidgetNetOrderGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachPrice;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout orderItem;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final ImageView sideIcon;

  @NonNull
  public final TextView title;

  private WidgetNetOrderGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachPrice, @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull ConstraintLayout orderItem, @NonNull TextView orderPrice,
      @NonNull ImageView sideIcon, @NonNull TextView title) {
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
  public static WidgetNetOrderGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNetOrderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, addView attaches the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_net_order_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNetOrderGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves the block with id still set to the missing view's id, for the message
    // below.
    missingId: {
      id = R.id.attach_price;
      TextView attachPrice = ViewBindings.findChildViewById(rootView, id);
      if (attachPrice == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup and no id change happen here. If the root is not a ConstraintLayout, this throws
      // ClassCastException before order_price, side_icon and title are checked.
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

      // The root is passed twice, once as rootView and once as orderItem.
      return new WidgetNetOrderGroupItemBinding((ConstraintLayout) rootView, attachPrice,
          closeButton, description, orderItem, orderPrice, sideIcon, title);
    }
    // Builds a message from the resource name of the id that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
