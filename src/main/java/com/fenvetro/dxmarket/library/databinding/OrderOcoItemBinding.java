/*
 * Binds an order_oco_item row: a RelativeLayout root holding a close button, an OCO icon, an
 * orders container and two child rows. bind resolves the top-level views and hands each child
 * row's view to OrderOcoChildItemBinding.bind. Each child's fields are therefore searched only
 * inside that child's subtree. The holder is constructed last, once every lookup has passed.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OrderOcoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ocoIcon;

  /**
   * ocoOrder11 and ocoOrder22 use the same child binding class. Because each child binding
   * searches from its own root, their identically named inner views, such as title and orderPrice,
   * never resolve to the other row.
   */
  @NonNull
  public final OrderOcoChildItemBinding ocoOrder11;

  @NonNull
  public final OrderOcoChildItemBinding ocoOrder22;

  /**
   * Same object as the root, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout orderItem;

  @NonNull
  public final LinearLayout orders;

  private OrderOcoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ocoIcon,
      @NonNull OrderOcoChildItemBinding ocoOrder11,
      @NonNull OrderOcoChildItemBinding ocoOrder22, @NonNull RelativeLayout orderItem,
      @NonNull LinearLayout orders) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ocoIcon = ocoIcon;
    this.ocoOrder11 = ocoOrder11;
    this.ocoOrder22 = ocoOrder22;
    this.orderItem = orderItem;
    this.orders = orders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOcoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOcoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_oco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOcoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.oco_icon;
      ImageView ocoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ocoIcon == null) {
        break missingId;
      }

      id = R.id.oco_order_11;
      // Found as a plain View so the null check runs before the child binding is built.
      View ocoOrder11 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder11 == null) {
        break missingId;
      }
      // The child bind casts this view to ConstraintLayout and requires all of its own ids. A
      // missing inner view therefore throws from inside this call, naming the child's id, for
      // example attach_price.
      OrderOcoChildItemBinding binding_ocoOrder11 = OrderOcoChildItemBinding.bind(ocoOrder11);

      id = R.id.oco_order_22;
      View ocoOrder22 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder22 == null) {
        break missingId;
      }
      OrderOcoChildItemBinding binding_ocoOrder22 = OrderOcoChildItemBinding.bind(ocoOrder22);

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout orderItem = (RelativeLayout) rootView;

      id = R.id.orders;
      LinearLayout orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      return new OrderOcoItemBinding((RelativeLayout) rootView, closeButton, ocoIcon,
          binding_ocoOrder11, binding_ocoOrder22, orderItem, orders);
    }
    // id still holds the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
