/*
 * Binds an OCO group row that holds two nested order rows, a close button, an icon and an orders
 * container. bind resolves the plain children directly. Each included row is found as a View and
 * handed to NetOrderOcoChildItemBinding.bind, so this binding owns two child bindings sharing the
 * same view tree. Lookups stop at the first missing id, which is reported by resource name.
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

public final class NetOrderOcoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ocoIcon;

  /**
   * Built by NetOrderOcoChildItemBinding.bind on the view found at oco_order_11. Its own root is
   * that included view, not this binding's root.
   */
  @NonNull
  public final NetOrderOcoChildItemBinding ocoOrder11;

  @NonNull
  public final NetOrderOcoChildItemBinding ocoOrder22;

  @NonNull
  public final RelativeLayout orderItem;

  @NonNull
  public final LinearLayout orders;

  private NetOrderOcoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView ocoIcon, @NonNull NetOrderOcoChildItemBinding ocoOrder11,
      @NonNull NetOrderOcoChildItemBinding ocoOrder22, @NonNull RelativeLayout orderItem,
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
  public static NetOrderOcoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetOrderOcoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_order_oco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetOrderOcoItemBinding bind(@NonNull View rootView) {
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
      // The included row is fetched as a plain View, because its children are resolved by the
      // nested bind below rather than here.
      View ocoOrder11 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder11 == null) {
        break missingId;
      }
      // If a child inside the included row is missing, this call throws its own exception naming
      // that inner id. That exception does not pass through this method's missingId block.
      NetOrderOcoChildItemBinding binding_ocoOrder11 = NetOrderOcoChildItemBinding.bind(ocoOrder11);

      id = R.id.oco_order_22;
      View ocoOrder22 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder22 == null) {
        break missingId;
      }
      NetOrderOcoChildItemBinding binding_ocoOrder22 = NetOrderOcoChildItemBinding.bind(ocoOrder22);

      // The root doubles as orderItem, so no lookup is needed and id still holds
      // R.id.oco_order_22.
      RelativeLayout orderItem = (RelativeLayout) rootView;

      id = R.id.orders;
      LinearLayout orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      return new NetOrderOcoItemBinding((RelativeLayout) rootView, closeButton, ocoIcon,
          binding_ocoOrder11, binding_ocoOrder22, orderItem, orders);
    }
    // Example: if the orders container is absent, both nested rows were already bound
    // successfully, id equals R.id.orders, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
