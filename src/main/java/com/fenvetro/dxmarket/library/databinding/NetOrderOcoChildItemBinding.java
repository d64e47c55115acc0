/*
 * Binds one order row inside an OCO group: three price/text views, a title, and the root
 * ConstraintLayout. bind looks up each child by id in a fixed order and throws naming the first id
 * it cannot find. NetOrderOcoItemBinding calls this bind twice, once for each included row.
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

public final class NetOrderOcoChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachPrice;

  @NonNull
  public final TextView description;

  /**
   * The same object as rootView, kept as a public field so callers can reach the root without
   * going through getRoot.
   */
  @NonNull
  public final ConstraintLayout orderItem;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView title;

  private NetOrderOcoChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachPrice, @NonNull TextView description,
      @NonNull ConstraintLayout orderItem, @NonNull TextView orderPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachPrice = attachPrice;
    this.description = description;
    this.orderItem = orderItem;
    this.orderPrice = orderPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetOrderOcoChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetOrderOcoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_order_oco_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetOrderOcoChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attach_price;
      TextView attachPrice = ViewBindings.findChildViewById(rootView, id);
      if (attachPrice == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself serves as orderItem, so there is no lookup or null check here, and id
      // keeps the value from the previous successful lookup.
      ConstraintLayout orderItem = (ConstraintLayout) rootView;

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NetOrderOcoChildItemBinding((ConstraintLayout) rootView, attachPrice, description,
          orderItem, orderPrice, title);
    }
    // Example: when order_price is missing, attachPrice and description were found, id equals
    // R.id.order_price, and title is never searched. The thrown message carries the full resource
    // name of order_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
